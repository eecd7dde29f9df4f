/*
 * Puts the result of an email load into the view model's flows, with index deciding which result
 * the single generic invoke expects.
 */
package com.ua.selvirex.contacthdwidgets;

import java.util.List;

public final class ItemsLoadCallback implements Callback {

    public final int index;
    public final EmailsViewModel viewModel;

    public ItemsLoadCallback(EmailsViewModel viewModel, int i) {
        this.index = i;
        this.viewModel = viewModel;
    }


    public final UnitValue invoke(Throwable th) {
        this.viewModel.errorFlow.setValue(new ItemsNotFoundError("Items not found"));
        return UnitValue.INSTANCE;
    }


    public final UnitValue invoke(List emails) {

        // An empty result is replaced by one new entry built from the data source and lookup key,
        // and loadingFlow becomes true only when the loaded list was non-empty.
        this.viewModel.emailsFlow.setValue(emails.isEmpty() ? DbUtil.wrapInList(ContactDataSource.newEmailEntry(this.viewModel.dataSource, this.viewModel.lookupKey)) : emails);

        this.viewModel.loadingFlow.setValue(!emails.isEmpty());
        return UnitValue.INSTANCE;
    }


    @Override
    public Object invoke(Object obj) {
        // Index 0 treats the argument as the loaded List; any other index treats it as the failure
        // Throwable.
        if (index != 0) {
            invoke((Throwable) obj);


        } else {
            invoke((List) obj);
        }
        return UnitValue.INSTANCE;
    }
}
