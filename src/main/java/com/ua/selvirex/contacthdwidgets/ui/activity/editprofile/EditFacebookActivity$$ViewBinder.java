/*
 * Binds the views of a Facebook contact editing screen to nine fields of the target activity and
 * connects four buttons to its click handlers. The base binder runs first, so both its fields and
 * these are set by the time bind returns. Each view is found by id in source and cast to the type
 * of the field that receives it. unbind later sets those nine fields back to null. The handlers
 * reach the activity through the final target captured by each listener, so they work only after
 * bind has run.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity.editprofile;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ua.selvirex.contacthdwidgets.R;

public class EditFacebookActivity$$ViewBinder<T extends EditFacebookActivity> extends BaseEditContactActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binding must come first so the shared base fields are set before the
    // screen-specific ones.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.searchLayout, "field 'searchLayout'");
    // castView fails, naming the field, if the view under this id can't be assigned to the field's
    // declared type.
    target.searchLayout = finder.castView(view, R.id.searchLayout, "field 'searchLayout'");
    view = finder.findRequiredView(source, R.id.manualEnterLayout, "field 'manualEnterLayout'");
    target.manualEnterLayout = finder.castView(view, R.id.manualEnterLayout, "field 'manualEnterLayout'");
    view = finder.findRequiredView(source, R.id.searchSuccessLayout, "field 'searchSuccessLayout'");
    target.searchSuccessLayout = finder.castView(view, R.id.searchSuccessLayout, "field 'searchSuccessLayout'");
    view = finder.findRequiredView(source, R.id.actionLayout, "field 'actionLayout'");
    target.actionLayout = finder.castView(view, R.id.actionLayout, "field 'actionLayout'");
    view = finder.findRequiredView(source, R.id.nicknameOrIdEditText, "field 'nicknameOrIdEditText'");
    target.nicknameOrIdEditText = finder.castView(view, R.id.nicknameOrIdEditText, "field 'nicknameOrIdEditText'");
    view = finder.findRequiredView(source, R.id.nameEditText, "field 'nameEditText'");
    target.nameEditText = finder.castView(view, R.id.nameEditText, "field 'nameEditText'");
    view = finder.findRequiredView(source, R.id.idEditText, "field 'idEditText'");
    target.idEditText = finder.castView(view, R.id.idEditText, "field 'idEditText'");
    view = finder.findRequiredView(source, R.id.contactName, "field 'contactName'");
    target.contactName = finder.castView(view, R.id.contactName, "field 'contactName'");
    view = finder.findRequiredView(source, R.id.actionRadioGroup, "field 'actionRadioGroup'");
    target.actionRadioGroup = finder.castView(view, R.id.actionRadioGroup, "field 'actionRadioGroup'");
    // For the four button ids no field is kept: the view is only used to attach a listener, and
    // the string names the handler in the error for a missing view.
    view = finder.findRequiredView(source, R.id.searchButton, "method 'onSearchButtonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onSearchButtonClick();
      }
    });
    view = finder.findRequiredView(source, R.id.infoImageButton, "method 'onInfoImageButtonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onInfoImageButtonClick();
      }
    });
    // The second info button has its own handler instead of sharing onInfoImageButtonClick, so the
    // two buttons can act differently.
    view = finder.findRequiredView(source, R.id.infoImageButton2, "method 'onInfoImageButton2Click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onInfoImageButton2Click();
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

    // Clears exactly the nine fields set in bind, so the activity no longer holds these views
    // after unbinding.
    target.searchLayout = null;
    target.manualEnterLayout = null;
    target.searchSuccessLayout = null;
    target.actionLayout = null;
    target.nicknameOrIdEditText = null;
    target.nameEditText = null;
    target.idEditText = null;
    target.contactName = null;
    target.actionRadioGroup = null;
  }
}
