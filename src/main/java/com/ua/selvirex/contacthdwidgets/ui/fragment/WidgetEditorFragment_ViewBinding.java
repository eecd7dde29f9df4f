/*
 * Wires the five view fields of WidgetEditorFragment to views found under a given root view, and
 * clears them again on unbind. The constructor takes the fragment plus a separate source view
 * because a fragment is not itself a view, so every lookup runs against the layout it inflated.
 * Each lookup goes through Butter Knife's findRequiredViewAsType, which throws an exception
 * quoting the field description when the id is absent or the view has the wrong type.
 */
package com.ua.selvirex.contacthdwidgets.ui.fragment;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.ui.views.EditorSettingsView;
import com.ua.selvirex.contacthdwidgets.viewpager.CustomViewTabPageIndicator;

/**
 * Generated class from Butter Knife. Do not modify!
 */
public class WidgetEditorFragment_ViewBinding implements Unbinder {
    public WidgetEditorFragment target;

    public WidgetEditorFragment_ViewBinding(WidgetEditorFragment target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mainEditorLayout = Utils.findRequiredViewAsType(source, R.id.mainEditorLayout, "field 'mainEditorLayout'", LinearLayout.class);
        target.settingsLayout = Utils.findRequiredViewAsType(source, R.id.settingsLayout, "field 'settingsLayout'", EditorSettingsView.class);
        target.widgetIndicator = Utils.findRequiredViewAsType(source, R.id.widgetIndicator, "field 'widgetIndicator'", CustomViewTabPageIndicator.class);
        target.widgetPager = Utils.findRequiredViewAsType(source, R.id.widgetPager, "field 'widgetPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        WidgetEditorFragment target = this.target;
        // A binding can be released once only; a second unbind throws instead of re-nulling the
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.mainEditorLayout = null;
        target.settingsLayout = null;
        target.widgetIndicator = null;
        target.widgetPager = null;
    }
}
