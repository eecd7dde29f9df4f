/*
 * Looks up the header and items layouts of a MainMenuView by resource id through ButterKnife's
 * Finder and stores them in its fields; unbind nulls both fields so the target stops holding those
 * views.
 */
package com.ua.selvirex.contacthdwidgets.ui.mainmenu;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.ua.selvirex.contacthdwidgets.R;

public class MainMenuView$$ViewBinder<T extends MainMenuView> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent from source, and the quoted field name goes
        // into that error; castView then converts to the field's declared type.
        view = finder.findRequiredView(source, R.id.headerLayout, "field 'headerLayout'");
        target.headerLayout = finder.castView(view, R.id.headerLayout, "field 'headerLayout'");
        view = finder.findRequiredView(source, R.id.itemsLayout, "field 'itemsLayout'");
        target.itemsLayout = finder.castView(view, R.id.itemsLayout, "field 'itemsLayout'");
    }

    @Override public void unbind(T target) {
        target.headerLayout = null;
        target.itemsLayout = null;
    }
}
