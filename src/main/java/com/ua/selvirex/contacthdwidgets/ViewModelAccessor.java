/*
 * Adapts one of three ViewModel lookups on a shortcut-creation activity into a zero-argument
 * producer, the lookup being chosen by the index fixed at construction.
 */
package com.ua.selvirex.contacthdwidgets;

import com.ua.selvirex.contacthdwidgets.screens.shortcut.CreateFolderShortcutActivity;

public final class ViewModelAccessor extends LambdaBase implements ValueProducer {
    public final int index;
    public final CreateFolderShortcutActivity activity;

    public ViewModelAccessor(CreateFolderShortcutActivity activity, int i) {
        super(0);
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Index 0 gives the provider factory, 1 the store, and any other value the creation
        // extras, so an out-of-range index never throws.
        switch (this.index) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
