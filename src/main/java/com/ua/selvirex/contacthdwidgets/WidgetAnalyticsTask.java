/*
 * Logs a widget analytics event to Firebase and then runs a callback, with the mode chosen at
 * construction selecting which event. Mode 0 logs a template-add event and invokes the callback as
 * a FragmentAction. Any other mode logs either an add or an edit event, depending on the
 * presenter's isLoading flag at run time. It then asks the presenter's broadcast utilities to
 * update the widget by its system id before invoking the callback. Both bundles carry a label
 * "WidgetId=<number>" and the widget type's enum name as content_type.
 */
package com.ua.selvirex.contacthdwidgets;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;

public final class WidgetAnalyticsTask implements TaskAction {
    public final NoArgCallback callback;
    /**
     * 0 selects the template-add event; every other value selects the add-or-edit path with the
     * widget refresh.
     */
    public final int mode;
    public final WidgetEditorPresenter presenter;
    public final Widget widget;

    public WidgetAnalyticsTask(WidgetEditorPresenter widgetEditorPresenter, Widget widget, NoArgCallback noArgCallback, int mode) {
        this.mode = mode;
        this.presenter = widgetEditorPresenter;
        this.widget = widget;
        this.callback = noArgCallback;
    }

    @Override
    public final void run() {
        boolean isLoading;
        switch (this.mode) {
            case 0:
                // For mode 0 the callback must actually be a FragmentAction, otherwise this cast
                // throws ClassCastException before anything is logged.
                FragmentAction fragmentAction = (FragmentAction) this.callback;
                WidgetEditorPresenter widgetEditorPresenter = this.presenter;
                AnalyticsManager analyticsManager = widgetEditorPresenter.analyticsManager;
                analyticsManager.getClass();
                Widget widget = this.widget;
                NullChecks.checkParameterNotNull("widget", widget);
                FirebaseAnalytics firebaseAnalytics = analyticsManager.firebaseAnalytics;
                Bundle bundle = new Bundle();
                // For a widget whose number is 7 the label is "WidgetId=7".
                String label = "WidgetId=" + widget.getWidgetNumber();
                NullChecks.checkParameterNotNull("value", label);
                bundle.putString("label", label);
                // The content type is the enum constant's declared name, so renaming a WidgetType
                // constant changes the logged value.
                String contentType = widget.getWidgetType().name();
                NullChecks.checkParameterNotNull("value", contentType);
                bundle.putString("content_type", contentType);
                firebaseAnalytics.a(bundle, "add_widget_template_event");
                fragmentAction.invoke();
                return;
            default:
                WidgetEditorPresenter widgetEditorPresenter2 = this.presenter;
                AnalyticsManager analyticsManager2 = widgetEditorPresenter2.analyticsManager;
                isLoading = widgetEditorPresenter2.isLoading;
                analyticsManager2.getClass();
                FirebaseAnalytics firebaseAnalytics2 = analyticsManager2.firebaseAnalytics;
                Widget widget2 = this.widget;
                NullChecks.checkParameterNotNull("widget", widget2);
                Bundle bundle2 = new Bundle();
                bundle2.putString("label", "WidgetId=" + widget2.getWidgetNumber());
                bundle2.putString("content_type", widget2.getWidgetType().name());
                // isLoading is read when run executes, not at construction: false logs
                // add_widget_event, true logs edit_widget_event.
                if (!isLoading) {
                    firebaseAnalytics2.a(bundle2, "add_widget_event");
                } else {
                    firebaseAnalytics2.a(bundle2, "edit_widget_event");
                }
                // The widget is refreshed after the event is logged and before the callback runs.
                widgetEditorPresenter2.broadcastUtils.updateWidget(widget2.getSystemId());
                this.callback.invoke();
                return;
        }
    }
}
