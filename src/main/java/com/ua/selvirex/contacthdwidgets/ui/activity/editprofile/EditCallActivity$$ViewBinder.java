/*
 * Connects an EditCallActivity's layout views and click handlers through ButterKnife's Finder.
 * bind first lets the base binder attach the shared views. It then looks up five required views by
 * id, casts each into a field on the activity, and attaches debounced click listeners that forward
 * search-image and save taps to the activity. unbind calls the base unbind and then nulls the five
 * fields set here.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity.editprofile;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ua.selvirex.contacthdwidgets.R;

public class EditCallActivity$$ViewBinder<T extends com.ua.selvirex.contacthdwidgets.ui.activity.editprofile.EditCallActivity> extends com.ua.selvirex.contacthdwidgets.ui.activity.editprofile.BaseEditContactActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base bind runs first, so its fields are set before these. A missing id in either binder
    // makes findRequiredView throw with the quoted description.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.contactName, "field 'contactName'");
    // castView throws if the found view is not a TextView, naming the field in its message.
    target.contactName = (TextView) finder.castView(view, R.id.contactName, "field 'contactName'");
    view = finder.findRequiredView(source, R.id.phoneNumbersSpinner, "field 'phoneNumbersSpinner'");
    target.phoneNumbersSpinner = (Spinner) finder.castView(view, R.id.phoneNumbersSpinner, "field 'phoneNumbersSpinner'");
    view = finder.findRequiredView(source, R.id.simCardLayout, "field 'simCardLayout'");
    target.simCardLayout = (LinearLayout) finder.castView(view, R.id.simCardLayout, "field 'simCardLayout'");
    view = finder.findRequiredView(source, R.id.simCardPhoneLayout, "field 'simCardPhoneLayout'");
    target.simCardPhoneLayout = (LinearLayout) finder.castView(view, R.id.simCardPhoneLayout, "field 'simCardPhoneLayout'");
    view = finder.findRequiredView(source, R.id.actionRadioGroup, "field 'actionRadioGroup'");
    target.actionRadioGroup = (RadioGroup) finder.castView(view, R.id.actionRadioGroup, "field 'actionRadioGroup'");
    view = finder.findRequiredView(source, R.id.searchImageButton, "method 'onSearchImageButtonClick'");
    // The debouncing listener drops rapid repeat clicks, so a double tap triggers
    // onSearchImageButtonClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onSearchImageButtonClick();
      }
    });
    // The save button is looked up only to attach its listener and is never stored in a field.
    view = finder.findRequiredView(source, R.id.saveButton, "method 'onSaveButtonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onSaveButtonClick();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Only the fields assigned in this bind are cleared here; the base fields are cleared by
    // super.unbind.
    target.contactName = null;
    target.phoneNumbersSpinner = null;
    target.simCardLayout = null;
    target.simCardPhoneLayout = null;
    target.actionRadioGroup = null;
  }
}
