/*
 * Wires EditViberActivity to its views: the name text, the phone number spinner and the action
 * radio group are found by id and stored into the activity. Click listeners are attached to the
 * search and save buttons. unbind nulls those fields, detaches the listeners and then unbinds the
 * base. The description strings passed to Utils appear in the exception raised when a required
 * view is missing.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity.editprofile;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.ViberSearchClickListener;
import com.ua.selvirex.contacthdwidgets.ViberSaveClickListener;

public class EditViberActivity_ViewBinding extends BaseEditContactActivity_ViewBinding {
  public EditViberActivity target;

  public View searchImageButtonView;
  public View saveButtonView;

  public EditViberActivity_ViewBinding(EditViberActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public EditViberActivity_ViewBinding(final EditViberActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.contactName = Utils.findRequiredViewAsType(source, R.id.contactName, "field 'contactName'", TextView.class);
    target.phoneNumbersSpinner = Utils.findRequiredViewAsType(source, R.id.phoneNumbersSpinner, "field 'phoneNumbersSpinner'", Spinner.class);
    target.actionRadioGroup = Utils.findRequiredViewAsType(source, R.id.actionRadioGroup, "field 'actionRadioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.searchImageButton, "method 'onSearchImageButtonClick'");
    searchImageButtonView = view;
    view.setOnClickListener(new ViberSearchClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.saveButton, "method 'onSaveButtonClick'");
    saveButtonView = view;
    view.setOnClickListener(new ViberSaveClickListener(this, target));
  }

  @Override
  public void unbind() {
    EditViberActivity target = this.target;
    // Nulling target first makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contactName = null;
    target.phoneNumbersSpinner = null;
    target.actionRadioGroup = null;

    // Listeners are removed before the references are dropped, so the buttons stop holding them.
    searchImageButtonView.setOnClickListener(null);
    searchImageButtonView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;

    super.unbind();
  }
}
