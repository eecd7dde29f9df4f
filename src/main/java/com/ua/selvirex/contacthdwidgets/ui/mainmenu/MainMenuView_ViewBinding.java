/*
 * Binds MainMenuView's headerLayout and itemsLayout to views found under a source view, and nulls
 * both on unbind. The one-argument constructor uses the view itself as the source, letting a
 * custom view bind its own inflated children.
 */
package com.ua.selvirex.contacthdwidgets.ui.mainmenu;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalranix.contactswidget.R;

/**
 * Generated class from Butter Knife. Do not modify!
 */
public class MainMenuView_ViewBinding implements Unbinder {
    public MainMenuView target;

    public MainMenuView_ViewBinding(MainMenuView target) {
        this(target, target);
    }

    public MainMenuView_ViewBinding(MainMenuView target, View source) {
        this.target = target;

        target.headerLayout = Utils.findRequiredViewAsType(source, R.id.headerLayout, "field 'headerLayout'", LinearLayout.class);
        target.itemsLayout = Utils.findRequiredViewAsType(source, R.id.itemsLayout, "field 'itemsLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MainMenuView target = this.target;
        // A second unbind throws instead of succeeding silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headerLayout = null;
        target.itemsLayout = null;
    }
}
