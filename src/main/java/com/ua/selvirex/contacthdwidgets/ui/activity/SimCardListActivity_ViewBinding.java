/*
 * Binds the list view and checkbox of SimCardListActivity by id, failing if either view is missing
 * or of another type, and unbind later clears both fields and the held target.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalranix.contactswidget.R;

public class SimCardListActivity_ViewBinding implements Unbinder {
  public SimCardListActivity target;

  public SimCardListActivity_ViewBinding(SimCardListActivity target) {
    // Uses the window's decor view as the root searched for both ids.
    this(target, target.getWindow().getDecorView());
  }

  public SimCardListActivity_ViewBinding(SimCardListActivity target, View source) {
    this.target = target;

    target.simCardListView = Utils.findRequiredViewAsType(source, R.id.simCardListView, "field 'simCardListView'", ListView.class);
    target.saveSelectionCheckBox = Utils.findRequiredViewAsType(source, R.id.saveSelectionCheckBox, "field 'saveSelectionCheckBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    SimCardListActivity target = this.target;
    // A second unbind throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.simCardListView = null;
    target.saveSelectionCheckBox = null;
  }
}
