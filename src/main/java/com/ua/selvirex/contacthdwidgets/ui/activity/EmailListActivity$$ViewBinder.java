/*
 * Finds the email ListView and the save-selection CheckBox by id in the source and assigns them to
 * an EmailListActivity's fields. Unbind sets both fields back to null.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.ua.selvirex.contacthdwidgets.R;

public class EmailListActivity$$ViewBinder<T extends EmailListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.emailListView, "field 'emailListView'");
    target.emailListView = (ListView) finder.castView(view, R.id.emailListView, "field 'emailListView'");
    view = (View) finder.findRequiredView(source, R.id.saveSelectionCheckBox, "field 'saveSelectionCheckBox'");
    target.saveSelectionCheckBox = (CheckBox) finder.castView(view, R.id.saveSelectionCheckBox, "field 'saveSelectionCheckBox'");
  }

  /**
   * Clears exactly the two fields bind assigned, so the activity holds no views after unbinding.
   */
  @Override public void unbind(T target) {
    target.emailListView = null;
    target.saveSelectionCheckBox = null;
  }
}
