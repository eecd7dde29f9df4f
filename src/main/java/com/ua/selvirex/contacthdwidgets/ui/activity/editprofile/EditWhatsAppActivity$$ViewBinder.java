/*
 * Binds an EditWhatsAppActivity's views to its fields and click handlers, on top of what the
 * parent binder binds, and clears those fields again on unbind. bind looks up three views by id
 * and casts them into the target's fields, then attaches click listeners that call the target's
 * search and save methods.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity.editprofile;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ua.selvirex.contacthdwidgets.R;

// Generated code from Butter Knife. Do not modify!
public class EditWhatsAppActivity$$ViewBinder<T extends EditWhatsAppActivity> extends BaseEditContactActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binds its views first, so the base activity's fields are set before this class
    // adds its own.
    super.bind(finder, target, source);

    View view;
    // The quoted description names the field in the error raised when the layout lacks this id.
    view = finder.findRequiredView(source, R.id.contactName, "field 'contactName'");
    target.contactName = finder.castView(view, R.id.contactName, "field 'contactName'");
    view = finder.findRequiredView(source, R.id.phoneNumbersSpinner, "field 'phoneNumbersSpinner'");
    target.phoneNumbersSpinner = finder.castView(view, R.id.phoneNumbersSpinner, "field 'phoneNumbersSpinner'");
    view = finder.findRequiredView(source, R.id.actionRadioGroup, "field 'actionRadioGroup'");
    target.actionRadioGroup = finder.castView(view, R.id.actionRadioGroup, "field 'actionRadioGroup'");
    view = finder.findRequiredView(source, R.id.searchImageButton, "method 'onSearchImageButtonClick'");
    // The debouncing listener ignores clicks that arrive right after another, so a fast double tap
    // triggers the search only once.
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
    super.unbind(target);

    // Clearing the fields drops the activity's references to these views after unbind.
    target.contactName = null;
    target.phoneNumbersSpinner = null;
    target.actionRadioGroup = null;
  }
}
