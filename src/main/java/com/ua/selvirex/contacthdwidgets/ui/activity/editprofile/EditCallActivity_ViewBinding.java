/*
 * Connects the edit-call layout to EditCallActivity. It looks up the name view, phone spinner, SIM
 * layouts and action radio group into the activity's fields, and it attaches listener objects to
 * the search and save buttons. unbind reverses this and then calls the base unbind, and it may run
 * only once per binding.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity.editprofile;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.CallSaveClickListener;
import com.ua.selvirex.contacthdwidgets.CallSearchClickListener;

public class EditCallActivity_ViewBinding extends BaseEditContactActivity_ViewBinding {
  public EditCallActivity target;

  public View searchImageButtonView;

  public View saveButtonView;

  /**
   * Uses the activity window's decor view as the root for all view lookups.
   */
  public EditCallActivity_ViewBinding(EditCallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The base binding runs first, so shared views are bound before this class binds its own. Each
   * required lookup throws if the id is missing from the layout, and the quoted text names the
   * field or method in that error.
   */
  public EditCallActivity_ViewBinding(final EditCallActivity target, View source) {
    super(target, source);

    this.target = target;

    target.contactName = Utils.findRequiredViewAsType(source, R.id.contactName, "field 'contactName'", TextView.class);
    target.phoneNumbersSpinner = Utils.findRequiredViewAsType(source, R.id.phoneNumbersSpinner, "field 'phoneNumbersSpinner'", Spinner.class);
    target.simCardLayout = Utils.findRequiredViewAsType(source, R.id.simCardLayout, "field 'simCardLayout'", LinearLayout.class);
    target.simCardPhoneLayout = Utils.findRequiredViewAsType(source, R.id.simCardPhoneLayout, "field 'simCardPhoneLayout'", LinearLayout.class);
    target.actionRadioGroup = Utils.findRequiredViewAsType(source, R.id.actionRadioGroup, "field 'actionRadioGroup'", RadioGroup.class);
    searchImageButtonView = Utils.findRequiredView(source, R.id.searchImageButton, "method 'onSearchImageButtonClick'");
    // The click listeners get both this binding and the activity.
    searchImageButtonView.setOnClickListener(new CallSearchClickListener(this, target));
    saveButtonView = Utils.findRequiredView(source, R.id.saveButton, "method 'onSaveButtonClick'");
    saveButtonView.setOnClickListener(new CallSaveClickListener(this, target));
  }

  @Override
  public void unbind() {
    EditCallActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contactName = null;
    target.phoneNumbersSpinner = null;
    target.simCardLayout = null;
    target.simCardPhoneLayout = null;
    target.actionRadioGroup = null;

    // Listeners are detached before the views are dropped, so the buttons no longer point back to
    // the activity.
    searchImageButtonView.setOnClickListener(null);
    searchImageButtonView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;

    super.unbind();
  }
}
