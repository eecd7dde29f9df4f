/*
 * Acts as a deferred callback for WidgetEditorActivity, and the index given at construction picks
 * its work: index 0 binds the activity's content view to the widget editor layout, and any other
 * index clears the pending profile change.
 */
package com.ua.selvirex.contacthdwidgets;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.screens.editor.WidgetEditorActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.ActivityWidgetEditorBinding;
import unnamed.DataBinderMapper2;

public final class ActivityBindingInitializer implements Function0<Object> {
    public final int index;
    public final WidgetEditorActivity activity;

    public ActivityBindingInitializer(WidgetEditorActivity widgetEditorActivity, int i) {
        this.index = i;
        this.activity = widgetEditorActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return (ActivityWidgetEditorBinding) DataBinderMapper2.bindContentView(this.activity, R.layout.activity_widget_editor);
            default:
                // Non-zero indexes return Unit, so callers get no binding back from this branch.
                this.activity.setProfileChangePending(false);
                return Unit.INSTANCE;
        }
    }
}
