/*
 * Fills the page's widgetView and isPaidText fields from a source view and wires a tap on
 * isPaidText to an UpgradeClickListener. unbind clears both fields, detaches that click listener
 * and refuses to run twice.
 */
package com.ua.selvirex.contacthdwidgets.ui.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.BaseEditorView;
import com.ua.selvirex.contacthdwidgets.UpgradeClickListener;

public class EditorWidgetPageView_ViewBinding implements Unbinder {
    public EditorWidgetPageView target;

    /**
     * Kept so unbind can remove the click listener even though the target reference has already
     * been cleared.
     */
    public View upgradeButtonView;

    public EditorWidgetPageView_ViewBinding(EditorWidgetPageView target) {
        this(target, target);
    }

    public EditorWidgetPageView_ViewBinding(EditorWidgetPageView target, View source) {
        this.target = target;

        target.widgetView = Utils.findRequiredViewAsType(source, R.id.widgetView, "field 'widgetView'", BaseEditorView.class);

        View view;
        // One lookup serves both the field and the click handler, so a missing isPaidText fails
        // with a message naming both.
        view = Utils.findRequiredView(source, R.id.isPaidText, "field 'isPaidText' and method 'onUpgradeClickButton'");
        target.isPaidText = Utils.castView(view, R.id.isPaidText, "field 'isPaidText'", TextView.class);
        upgradeButtonView = view;
        view.setOnClickListener(new UpgradeClickListener(this, target));
    }

    @Override
    public void unbind() {
        EditorWidgetPageView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.widgetView = null;

        target.isPaidText = null;

        // Detaching the listener drops its references to this binding and the target, which it was
        // given at construction.
        upgradeButtonView.setOnClickListener(null);
        upgradeButtonView = null;
    }
}
