/*
 * Implements three one-argument editor callbacks for one fragment and widget, chosen by kind. Kind
 * 0 finishes the host activity with a refresh intent carrying the widget's system id. Kind 1 takes
 * a list and builds a DecodeContext from the fragment's renderer and premium status, plus two
 * callbacks. One of those callbacks is a new kind-2 action on the same fragment and widget. Kind 2
 * takes a template widget and applies it when the premium state is available; otherwise it opens
 * the upgrade screen.
 */
package com.ua.selvirex.contacthdwidgets;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;
import com.ua.selvirex.contacthdwidgets.enums.SettingsType;
import com.ua.selvirex.contacthdwidgets.screens.editor.WidgetEditorFragment;
import com.ua.selvirex.contacthdwidgets.screens.upgrade.UpgradeActivity;

import java.util.List;

public final class WidgetEditorAction implements SuspendFunction {
    public final int kind;
    public final Widget widget;
    public final WidgetEditorFragment fragment;

    public WidgetEditorAction(WidgetEditorFragment widgetEditorFragment, Widget widget, int i) {
        this.kind = i;
        this.fragment = widgetEditorFragment;
        this.widget = widget;
    }

    @Override
    public final Object invoke(Object obj) {
        WidgetEditorFragment editorFragment;
        Widget widget;
        switch (this.kind) {
            case 0:
                ((Integer) obj).intValue();
                int systemId = this.widget.getSystemId();
                editorFragment = this.fragment;
                editorFragment.getClass();
                Intent intent = new Intent("com.zalranix.contactswidget.APPWIDGET_REFRESH");
                intent.putExtra("appWidgetId", systemId);
                Activity activity = editorFragment.getActivity();
                // getActivity is null once the fragment is detached, so the result is then neither
                // set nor delivered. The -1 passed to setResult is Activity.RESULT_OK.
                if (activity != null) {
                    activity.setResult(-1, intent);
                    activity.finish();
                }
                break;
            case 1:
                List list = (List) obj;
                g31.p("it", list);
                Context context = this.fragment.requireContext();
                g31.o("requireContext(...)", context);
                WidgetRenderer widgetRenderer = this.fragment.getViewModel().renderer;
                PremiumStatus premiumStatus = this.fragment.getViewModel().premiumStatus;
                editorFragment = this.fragment;
                widget = this.widget;
                // The kind-2 action shares this fragment and widget, so a template chosen later is
                // applied to this same widget instance.
                WidgetEditorAction widgetEditorAction = new WidgetEditorAction(editorFragment, widget, 2);
                WidgetEditorCallback widgetEditorCallback = new WidgetEditorCallback(editorFragment, 2);
                new DecodeContext(context, list, widgetRenderer, premiumStatus, widgetEditorAction, widgetEditorCallback);
                break;
            default:
                Widget widgetTemplate = (Widget) obj;
                g31.p("widgetTemplate", widgetTemplate);
                // The template is applied only when the premium state reports available. Otherwise
                // the upgrade activity starts and the widget is left unchanged.
                if (this.fragment.getViewModel().premiumStatus.state.isAvailable()) {
                    widget = this.widget;
                    // applyTemplate changes the widget in place before it reaches the view model,
                    // so the view model receives the updated instance.
                    widget.applyTemplate(widgetTemplate);
                    this.fragment.getViewModel().applyWidget(widget);
                    editorFragment = this.fragment;
                    WidgetPagerAdapter pagerAdapter = editorFragment.widgetPagerAdapter;
                    // After applying, the pager is told that settings changed, using the default
                    // SettingsType. If the adapter was never set, this path ends in an exception
                    // instead of returning.
                    if (pagerAdapter != null) {
                        pagerAdapter.notifySettingsChanged(SettingsType.Companion.defaultValue());
                        break;
                    } else {
                        g31.Z("widgetPagerAdapter");
                        throw null;
                    }
                } else {
                    Context upgradeContext = this.fragment.requireContext();
                    g31.o("requireContext(...)", upgradeContext);
                    this.fragment.startActivity(new Intent(upgradeContext, UpgradeActivity.class));
                    break;
                }
        }
        return do2.a;
    }
}
