/*
 * Looks up the dialog's preview layout and drag-sort list by id in the source view hierarchy and
 * stores them in the target's fields, then clears both fields on unbind. bind must run before the
 * dialog uses these fields.
 */
package com.ua.selvirex.contacthdwidgets.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.mobeta.android.dslv.DragSortListView;
import com.ua.selvirex.contacthdwidgets.R;

public class EditWidgetButtonsDialog$$ViewBinder<T extends EditWidgetButtonsDialog> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup is required, so an absent id or a view of the wrong type fails here, with
        // the quoted field name in the message, instead of leaving a null field.
        view = (View) finder.findRequiredView(source, R.id.previewLayout, "field 'previewLayout'");
        target.previewLayout = (LinearLayout) finder.castView(view, R.id.previewLayout, "field 'previewLayout'");
        view = (View) finder.findRequiredView(source, R.id.list, "field 'list'");
        target.list = (DragSortListView) finder.castView(view, R.id.list, "field 'list'");
    }

    @Override public void unbind(T target) {
        target.previewLayout = null;
        target.list = null;
    }
}
