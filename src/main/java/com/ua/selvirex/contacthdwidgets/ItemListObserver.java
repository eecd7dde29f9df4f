package com.ua.selvirex.contacthdwidgets;

import java.util.List;

/**
 * Callback whose behavior depends on kind: 0 handles a loaded item list, and any other value
 * handles a load failure.
 */
public final class ItemListObserver implements Callback {
    public final int kind;
    public final ItemListViewModel viewModel;

    public ItemListObserver(ItemListViewModel itemListViewModel, int i) {
        this.kind = i;
        this.viewModel = itemListViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                List items = (List) obj;
                ItemListViewModel itemListViewModel = this.viewModel;
                itemListViewModel.itemsSubject.post(items);
                ContactListSubject contactListSubject = itemListViewModel.contactListSubject;
                // The list is posted before this check, so a null list reaches itemsSubject before
                // the check throws.
                Intrinsics.checkNotNull(items);
                contactListSubject.post(!items.isEmpty());
                break;
            default:
                Throwable it = (Throwable) obj;
                // The throwable is not read; every failure posts the same fixed message.
                this.viewModel.errorSubject.post(new Event("Items not found"));
                break;
        }
        return Unit.INSTANCE;
    }
}
