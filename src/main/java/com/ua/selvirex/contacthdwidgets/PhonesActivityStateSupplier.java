/*
 * Acts as a no-argument function that returns one piece of a PhonesActivity's view-model setup,
 * chosen by index: 0 returns the default ViewModelProvider factory, 1 returns the ViewModelStore,
 * and any other value returns the default creation extras.
 */
package com.ua.selvirex.contacthdwidgets;

import com.ua.selvirex.contacthdwidgets.screens.phones.PhonesActivity;

public final class PhonesActivityStateSupplier extends LambdaBase implements NoArgFunction {
    public final int index;
    public final PhonesActivity activity;

    public PhonesActivityStateSupplier(PhonesActivity phonesActivity, int i) {
        super(0);
        this.index = i;
        this.activity = phonesActivity;
    }

    @Override
    public final Object invoke() {
        // Only 0 and 1 are matched exactly; every other index, including negatives, falls to the
        // creation extras.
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
