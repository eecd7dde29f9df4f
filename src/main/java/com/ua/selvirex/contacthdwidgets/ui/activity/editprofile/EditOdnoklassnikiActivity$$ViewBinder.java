/*
 * Binds an EditOdnoklassnikiActivity to its layout the same way. It sets the contactName and
 * actionRadioGroup fields by id and links clicks on the search-image and save buttons to the
 * activity's handlers. unbind nulls those fields again after the base unbind.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity.editprofile;

import android.view.View;

import butterknife.ButterKnife;

import com.ua.selvirex.contacthdwidgets.R;

public class EditOdnoklassnikiActivity$$ViewBinder<T extends com.ua.selvirex.contacthdwidgets.ui.activity.editprofile.EditOdnoklassnikiActivity> extends com.ua.selvirex.contacthdwidgets.ui.activity.editprofile.BaseEditContactActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first, so views shared by every contact editor are bound before this
    // subclass adds its own.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.contactName, "field 'contactName'");
    target.contactName = finder.castView(view, R.id.contactName, "field 'contactName'");
    view = finder.findRequiredView(source, R.id.actionRadioGroup, "field 'actionRadioGroup'");
    target.actionRadioGroup = finder.castView(view, R.id.actionRadioGroup, "field 'actionRadioGroup'");
    view = finder.findRequiredView(source, R.id.searchImageButton, "method 'onSearchImageButtonClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onSearchImageButtonClick();
      }
    });
    view = finder.findRequiredView(source, R.id.saveButton, "method 'onSaveButtonClick'");
    // The debouncing listener ignores a repeat click that comes before the previous one has
    // finished dispatching, so a fast double tap calls onSaveButtonClick once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onSaveButtonClick();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.contactName = null;
    target.actionRadioGroup = null;
  }
}
