/*
 * Binds the two views of EditWidgetButtonsDialog from its content view and clears them on unbind.
 * ButterKnife's findRequiredViewAsType throws if an id is absent or the view has another type.
 */
package com.ua.selvirex.contacthdwidgets.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalranix.contactswidget.R;
import com.mobeta.android.dslv.DragSortListView;

public class EditWidgetButtonsDialog_ViewBinding implements Unbinder {
  public EditWidgetButtonsDialog target;

  public EditWidgetButtonsDialog_ViewBinding(EditWidgetButtonsDialog target, View source) {
    this.target = target;

    target.previewLayout = Utils.findRequiredViewAsType(source, R.id.previewLayout, "field 'previewLayout'", LinearLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", DragSortListView.class);
  }

  @Override
  public void unbind() {
    EditWidgetButtonsDialog target = this.target;
    // Clearing target first makes a second unbind throw rather than clear the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.previewLayout = null;
    target.list = null;
  }
}
