/*
 * Supplies one of three view-model pieces from a WebViewActivity, chosen by the kind fixed at
 * construction. Kind 0 yields the default view-model factory, kind 1 the view-model store, and any
 * other kind the default creation extras. Each invoke reads from the activity at call time, so the
 * result reflects the activity's current state.
 */
package com.ua.selvirex.contacthdwidgets;

import com.ua.selvirex.contacthdwidgets.screens.settings.web.WebViewActivity;

public final class WebViewStoreProvider extends LambdaBase implements ClickCallback {
    public final int kind;
    public final WebViewActivity activity;

    public WebViewStoreProvider(WebViewActivity webViewActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = webViewActivity;
    }

    @Override
    public final Object invoke() {
        // Any value other than 0 or 1, such as 2 or -1, falls through to the creation-extras
        // branch.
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
