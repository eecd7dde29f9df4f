/*
 * Connects the edit-email layout to EditEmailActivity by binding the name view, text field,
 * address spinner, action radio group and the two mode layouts. It attaches listener objects to
 * both search buttons and the save button. unbind clears each of them, then calls the base unbind,
 * and it throws if run twice.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity.editprofile;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.EmailSearch2ClickListener;
import com.ua.selvirex.contacthdwidgets.EmailSaveClickListener;
import com.ua.selvirex.contacthdwidgets.EmailSearchClickListener;

public class EditEmailActivity_ViewBinding extends BaseEditContactActivity_ViewBinding {
  public EditEmailActivity target;

  public View searchImageButton2View;

  public View searchImageButtonView;

  public View saveButtonView;

  public EditEmailActivity_ViewBinding(EditEmailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The base binding runs first. Each required lookup throws if its id is missing, and the quoted
   * text names the field or method in that error.
   */
  public EditEmailActivity_ViewBinding(final EditEmailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.contactName = Utils.findRequiredViewAsType(source, R.id.contactName, "field 'contactName'", TextView.class);
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.emailEditText, "field 'emailEditText'", EditText.class);
    target.emailsSpinner = Utils.findRequiredViewAsType(source, R.id.emailsSpinner, "field 'emailsSpinner'", Spinner.class);
    target.actionRadioGroup = Utils.findRequiredViewAsType(source, R.id.actionRadioGroup, "field 'actionRadioGroup'", RadioGroup.class);
    target.enterManuallyLayout = Utils.findRequiredViewAsType(source, R.id.enterManuallyLayout, "field 'enterManuallyLayout'", LinearLayout.class);
    target.selectFromContactsLayout = Utils.findRequiredViewAsType(source, R.id.selectFromContactsLayout, "field 'selectFromContactsLayout'", LinearLayout.class);
    // Each search button gets its own listener object, even though the activity sends the second
    // one to the same picker.
    searchImageButton2View = Utils.findRequiredView(source, R.id.searchImageButton2, "method 'onSearchImageButton2Click'");
    searchImageButton2View.setOnClickListener(new EmailSearch2ClickListener(this, target));
    searchImageButtonView = Utils.findRequiredView(source, R.id.searchImageButton, "method 'onSearchImageButtonClick'");
    searchImageButtonView.setOnClickListener(new EmailSearchClickListener(this, target));
    saveButtonView = Utils.findRequiredView(source, R.id.saveButton, "method 'onSaveButtonClick'");
    saveButtonView.setOnClickListener(new EmailSaveClickListener(this, target));
  }

  @Override
  public void unbind() {
    EditEmailActivity target = this.target;
    // Guards against a second unbind, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contactName = null;
    target.emailEditText = null;
    target.emailsSpinner = null;
    target.actionRadioGroup = null;
    target.enterManuallyLayout = null;
    target.selectFromContactsLayout = null;

    // Each listener is detached before its view reference is dropped, so none of the three buttons
    // keeps a path back to the activity.
    searchImageButton2View.setOnClickListener(null);
    searchImageButton2View = null;
    searchImageButtonView.setOnClickListener(null);
    searchImageButtonView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;

    super.unbind();
  }
}
