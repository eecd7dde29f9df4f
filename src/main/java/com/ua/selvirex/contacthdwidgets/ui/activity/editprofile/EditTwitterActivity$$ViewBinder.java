/*
 * Connects the Twitter edit screen's views to its activity. bind first lets the base binder attach
 * the inherited views, then finds each required view by id in the source, stores the name and
 * action views in target fields, and sends search and save clicks to the target's handlers. unbind
 * likewise calls the base binder first.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity.editprofile;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ua.selvirex.contacthdwidgets.R;

public class EditTwitterActivity$$ViewBinder<T extends com.ua.selvirex.contacthdwidgets.ui.activity.editprofile.EditTwitterActivity> extends com.ua.selvirex.contacthdwidgets.ui.activity.editprofile.BaseEditContactActivity$$ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // If this id is missing, findRequiredView fails and puts the description string in its error,
    // so binding stops at the first absent view.
    view = finder.findRequiredView(source, R.id.contactName, "field 'contactName'");
    target.contactName = finder.castView(view, R.id.contactName, "field 'contactName'");
    view = finder.findRequiredView(source, R.id.actionRadioGroup, "field 'actionRadioGroup'");
    target.actionRadioGroup = finder.castView(view, R.id.actionRadioGroup, "field 'actionRadioGroup'");
    view = finder.findRequiredView(source, R.id.searchImageButton, "method 'onSearchImageButtonClick'");
    // The debouncing listener ignores further clicks until the main thread has run again, so a
    // fast double tap starts one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onSearchImageButtonClick();
      }
    });
    view = finder.findRequiredView(source, R.id.saveButton, "method 'onSaveButtonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onSaveButtonClick();
      }
    });
  }

  /**
   * Only the stored fields are cleared here; the click listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.contactName = null;
    target.actionRadioGroup = null;
  }
}
