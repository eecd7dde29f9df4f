/*
 * Binds the edit screen's contact name field and action radio group to the target activity's
 * fields and connects the search-image and save buttons to the target's click methods. The parent
 * binder runs first in both bind and unbind, so the base activity's views are set up before these
 * and cleared before these.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity.editprofile;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ua.selvirex.contacthdwidgets.R;

public class EditGooglePlusActivity$$ViewBinder<T extends com.ua.selvirex.contacthdwidgets.ui.activity.editprofile.EditGooglePlusActivity> extends com.ua.selvirex.contacthdwidgets.ui.activity.editprofile.BaseEditContactActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the given description if the layout lacks this id, so the layout
    // must contain all four views.
    view = finder.findRequiredView(source, R.id.contactName, "field 'contactName'");
    target.contactName = finder.castView(view, R.id.contactName, "field 'contactName'");
    view = finder.findRequiredView(source, R.id.actionRadioGroup, "field 'actionRadioGroup'");
    target.actionRadioGroup = finder.castView(view, R.id.actionRadioGroup, "field 'actionRadioGroup'");
    view = finder.findRequiredView(source, R.id.searchImageButton, "method 'onSearchImageButtonClick'");
    // The debouncing listener ignores a repeated click that comes in quick succession, so a fast
    // double tap runs the handler once.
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

    // Only the two view fields are cleared; the click listeners stay attached to their buttons.
    target.contactName = null;
    target.actionRadioGroup = null;
  }
}
