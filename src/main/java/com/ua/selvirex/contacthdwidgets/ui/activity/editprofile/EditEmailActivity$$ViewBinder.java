/*
 * Binds the views of an email-editing contact screen to fields of the target activity and sends
 * clicks on two buttons to its handler methods. It does this after the base binder has done its
 * own binding. bind looks up each view by id in source, casts it to the field's type and stores
 * it. unbind clears the same three fields.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity.editprofile;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ua.selvirex.contacthdwidgets.R;

public class EditEmailActivity$$ViewBinder<T extends EditEmailActivity> extends BaseEditContactActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first, so its fields are already filled before this subclass adds its
    // own.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails if no view has this id, and the string names the field in that error.
    view = finder.findRequiredView(source, R.id.contactName, "field 'contactName'");
    target.contactName = finder.castView(view, R.id.contactName, "field 'contactName'");
    view = finder.findRequiredView(source, R.id.emailsSpinner, "field 'emailsSpinner'");
    target.emailsSpinner = finder.castView(view, R.id.emailsSpinner, "field 'emailsSpinner'");
    view = finder.findRequiredView(source, R.id.actionRadioGroup, "field 'actionRadioGroup'");
    target.actionRadioGroup = finder.castView(view, R.id.actionRadioGroup, "field 'actionRadioGroup'");
    view = finder.findRequiredView(source, R.id.searchImageButton, "method 'onSearchImageButtonClick'");
    // A DebouncingOnClickListener ignores a repeat click while one is still being handled, so a
    // double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onSearchImageButtonClick();
      }
    });
    view = finder.findRequiredView(source, R.id.saveButton, "method 'onSaveButtonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onSaveButtonClick();
      }
    });
  }

  @Override public void unbind(T target) {
    // Only field references are dropped here; the click listeners attached in bind are left on the
    // views.
    super.unbind(target);

    target.contactName = null;
    target.emailsSpinner = null;
    target.actionRadioGroup = null;
  }
}
