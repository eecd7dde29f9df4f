/*
 * Finds the recycler view by id in the source hierarchy, assigns it to the dialog's field, and
 * nulls that field on unbind so the dialog keeps no view reference.
 */
package com.ua.selvirex.contacthdwidgets.ui.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.ua.selvirex.contacthdwidgets.R;

public class EditWidgetItemClickActionDialog$$ViewBinder<T extends EditWidgetItemClickActionDialog> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The same id and field description go to both calls, so a missing or mistyped view
        // reports the same field name.
        view = (View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    }

    @Override public void unbind(T target) {
        target.recyclerView = null;
    }
}
