/*
 * Handles the result of loading a contact's items for ContactDetailViewModel2. Kind 0 receives the
 * loaded list, and any other kind receives a failure and publishes an error status.
 */
package com.ua.selvirex.contacthdwidgets;

import java.util.Collection;
import java.util.List;

public final class ItemsLoadCallback2 implements Callback {
    public final int kind;
    public final ContactDetailViewModel2 presenter;

    public ItemsLoadCallback2(ContactDetailViewModel2 contactDetailViewModel2, int i) {
        this.kind = i;
        this.presenter = contactDetailViewModel2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Collection contacts = (List) obj;
                ContactDetailViewModel2 contactDetailViewModel2 = this.presenter;
                // An empty result is replaced by a one-item list built from the view model's
                // contactManager and url, so the published list is never empty. The disposables
                // flag is set to true only when real items arrived.
                contactDetailViewModel2.contactLiveData.publish(contacts.isEmpty()
                        ? DbUtil.listOf(ContactDataSource.createItem(contactDetailViewModel2.contactManager, contactDetailViewModel2.url))
                        : contacts);
                contactDetailViewModel2.disposables.set(!contacts.isEmpty());
                break;
            default:
                Throwable it = (Throwable) obj;
                this.presenter.statusLiveData.publish(new ErrorStatus("Items not found"));
                break;
        }
        return do2.a;
    }
}
