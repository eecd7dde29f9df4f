/*
 * Supplies one view-model piece from a CreateSingleShortcutActivity each time it is invoked,
 * chosen by the fixed index. Index 0 gives the default provider factory and index 1 the
 * ViewModelStore.
 */
package com.ua.selvirex.contacthdwidgets;

import com.ua.selvirex.contacthdwidgets.screens.shortcut.CreateSingleShortcutActivity;

public final class ShortcutViewModelAccessor extends LambdaBase implements Function0 {
    public final int index;
    public final CreateSingleShortcutActivity activity;

    public ShortcutViewModelAccessor(CreateSingleShortcutActivity createSingleShortcutActivity, int index) {
        super(0);
        this.index = index;
        this.activity = createSingleShortcutActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            // Any index other than 0 or 1 returns the default creation extras.
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
