/*
 * Connects PhoneNumberListActivity to its layout. bind finds the number list and the
 * save-selection checkbox in source, casts each view and stores it on the target's fields. unbind
 * sets those fields back to null.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.ua.selvirex.contacthdwidgets.R;

public class PhoneNumberListActivity$$ViewBinder<T extends PhoneNumberListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the target field, so a failed lookup or cast reports which
    // binding broke.
    view = finder.findRequiredView(source, R.id.numberListView, "field 'numberListView'");
    target.numberListView = finder.castView(view, R.id.numberListView, "field 'numberListView'");
    view = finder.findRequiredView(source, R.id.saveSelectionCheckBox, "field 'saveSelectionCheckBox'");
    target.saveSelectionCheckBox = finder.castView(view, R.id.saveSelectionCheckBox, "field 'saveSelectionCheckBox'");
  }

  @Override
  public void unbind(T target) {
    target.numberListView = null;
    target.saveSelectionCheckBox = null;
  }
}
