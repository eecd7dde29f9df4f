/*
 * Fills and clears the three view fields of an InstructionFragment. The constructor looks up
 * toolbar, pager and pageIndicator in the given root view and casts each to its type. unbind nulls
 * those fields and drops the fragment reference, so only the first unbind succeeds and a second
 * one throws IllegalStateException.
 */
package com.ua.selvirex.contacthdwidgets.ui.fragment;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.viewpager.CirclePageIndicator;

public class InstructionFragment_ViewBinding implements Unbinder {

    public InstructionFragment target;

    public InstructionFragment_ViewBinding(InstructionFragment target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
        target.pageIndicator = Utils.findRequiredViewAsType(source, R.id.pageIndicator, "field 'pageIndicator'", CirclePageIndicator.class);
    }

    @Override
    public void unbind() {
        InstructionFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.pager = null;
        target.pageIndicator = null;
    }
}
