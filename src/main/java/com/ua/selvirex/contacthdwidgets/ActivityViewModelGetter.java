/*
 * A no-argument function bound to a SimCardsActivity that returns one piece of that activity's
 * view-model setup, chosen by the kind fixed at construction: the default provider factory, the
 * view-model store, or the default creation extras.
 */
package com.ua.selvirex.contacthdwidgets;

import com.ua.selvirex.contacthdwidgets.screens.simcards.SimCardsActivity;

public final class ActivityViewModelGetter extends LambdaBase implements Function0 {

    public final int kind;
    public final SimCardsActivity activity;

    public ActivityViewModelGetter(SimCardsActivity activity, int i) {
        super(0);
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Only kinds 0 and 1 are matched, so every other value, negative ones included, returns
        // the creation extras.
        switch (kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
