/*
 * Supplies a WebSitesActivity's view model pieces on demand, choosing by kind which one invoke
 * returns.
 */
package com.ua.selvirex.contacthdwidgets;

import com.ua.selvirex.contacthdwidgets.screens.websites.WebSitesActivity;

public final class WebSitesViewModelSource extends LambdaBase implements Function0 {
    public final int kind;
    public final WebSitesActivity activity;

    public WebSitesViewModelSource(WebSitesActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // kind 0 returns the default provider factory and kind 1 the view model store. Every other
        // value returns the default creation extras.
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
