/*
 * Binds an EditLinkedinActivity to its views after the base editor binder has run. It puts the
 * contact name view and the action radio group into the activity's fields, and sends clicks on the
 * search-image and save buttons to the activity's handlers. unbind clears those two fields after
 * the base unbind.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity.editprofile;

import android.view.View;

import butterknife.ButterKnife;

import com.ua.selvirex.contacthdwidgets.R;

public class EditLinkedinActivity$$ViewBinder<T extends com.ua.selvirex.contacthdwidgets.ui.activity.editprofile.EditLinkedinActivity> extends com.ua.selvirex.contacthdwidgets.ui.activity.editprofile.BaseEditContactActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws an error naming the field if the layout lacks this id, so a missing
    // view fails at bind time.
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

    // Only fields are cleared here. The button listeners stay attached, and the binder holds no
    // field for those buttons.
    target.contactName = null;
    target.actionRadioGroup = null;
  }
}
