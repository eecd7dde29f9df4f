/*
 * Binds an EditSkypeActivity to its layout. Unlike the two other editors, it binds a skypeEditText
 * field instead of contactName, along with the action radio group. Clicks on the search-image and
 * save buttons go to the activity's handlers, and unbind nulls both bound fields after the base
 * class clears its own.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity.editprofile;

import android.view.View;

import butterknife.ButterKnife;

import com.ua.selvirex.contacthdwidgets.R;

public class EditSkypeActivity$$ViewBinder<T extends com.ua.selvirex.contacthdwidgets.ui.activity.editprofile.EditSkypeActivity> extends com.ua.selvirex.contacthdwidgets.ui.activity.editprofile.BaseEditContactActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.skypeEditText, "field 'skypeEditText'");
    target.skypeEditText = finder.castView(view, R.id.skypeEditText, "field 'skypeEditText'");
    view = finder.findRequiredView(source, R.id.actionRadioGroup, "field 'actionRadioGroup'");
    target.actionRadioGroup = finder.castView(view, R.id.actionRadioGroup, "field 'actionRadioGroup'");
    view = finder.findRequiredView(source, R.id.searchImageButton, "method 'onSearchImageButtonClick'");
    // The search button is found only to attach this listener and is never stored, so unbind has
    // nothing to clear for it.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onSearchImageButtonClick();
      }
    });
    view = finder.findRequiredView(source, R.id.saveButton, "method 'onSaveButtonClick'");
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

    // Null out these fields so the activity drops its references to the views.
    target.skypeEditText = null;
    target.actionRadioGroup = null;
  }
}
