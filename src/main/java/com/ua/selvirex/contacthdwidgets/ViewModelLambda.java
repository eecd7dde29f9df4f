/*
 * Returns one of three view-model pieces from a WidgetEditorActivity, chosen by kind. 0 gives the
 * default factory, 1 gives the view model store, and any other value gives the default creation
 * extras. This lets a single class serve as three separate no-argument suppliers.
 */
package com.ua.selvirex.contacthdwidgets;

import com.ua.selvirex.contacthdwidgets.screens.editor.WidgetEditorActivity;

public final class ViewModelLambda extends LambdaBase implements Function0 {

    public final int kind;
    public final WidgetEditorActivity activity;

    public ViewModelLambda(WidgetEditorActivity widgetEditorActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = widgetEditorActivity;
    }

    @Override
    public final Object invoke() {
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
