/*
 * Handles the two outcomes of a suggestions lookup for a ContactWidgetViewModel, chosen by type: 0
 * receives the found List and any other type receives a Throwable. Results go out through the view
 * model's userSubject and hasResults, errors through its actionSubject, and each call returns
 * Unit.INSTANCE.
 */
package com.ua.selvirex.contacthdwidgets;

import java.util.Collection;
import java.util.List;

public final class SuggestionsCallback implements SuspendFunction {
    public final int type;
    public final ContactWidgetViewModel owner;

    public SuggestionsCallback(ContactWidgetViewModel viewModel, int type) {
        this.type = type;
        this.owner = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0: {
                Collection items = (List) obj;
                ContactWidgetViewModel viewModel = this.owner;
                ValueSubject userSubject = viewModel.userSubject;
                Collection result;
                if (items.isEmpty()) {
                    // Nothing found: fall back to a single entry for the raw address
                    ContactManager contactManager = viewModel.contactManager;
                    String address = viewModel.address;
                    contactManager.getClass();
                    Intrinsics.checkParameter("address", address);
                    result = DbUtil.listOf(new AddressRow(address));
                } else {
                    result = items;
                }
                userSubject.emit(result);
                // Computed from the original list, so it is false even when the fallback row was
                // emitted.
                viewModel.hasResults.set(!items.isEmpty());
                break;
            }
            default: {
                Throwable error = (Throwable) obj;
                // The Throwable is not passed on; the emitted ErrorAction carries only a fixed
                // message.
                this.owner.actionSubject.emit(new ErrorAction("Items not found"));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
