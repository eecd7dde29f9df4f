/*
 * Connects the edit-couple layout to EditCoupleActivity by binding its action radio group and
 * attaching a save listener. unbind clears both, then calls the base unbind, and it throws if run
 * twice.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity.editprofile;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.CoupleSaveClickListener;

public class EditCoupleActivity_ViewBinding extends BaseEditContactActivity_ViewBinding {
  public EditCoupleActivity target;

  public View saveButtonView;

  public EditCoupleActivity_ViewBinding(EditCoupleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The base binding runs first. A missing id makes the required lookup throw an error that names
   * the field or method.
   */
  public EditCoupleActivity_ViewBinding(final EditCoupleActivity target, View source) {
    super(target, source);

    this.target = target;

    target.actionRadioGroup = Utils.findRequiredViewAsType(source, R.id.actionRadioGroup, "field 'actionRadioGroup'", RadioGroup.class);
    saveButtonView = Utils.findRequiredView(source, R.id.saveButton, "method 'onSaveButtonClick'");
    saveButtonView.setOnClickListener(new CoupleSaveClickListener(this, target));
  }

  @Override
  public void unbind() {
    EditCoupleActivity target = this.target;
    // Guards against a second unbind, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionRadioGroup = null;

    // The listener is detached before the view reference is dropped.
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;

    super.unbind();
  }
}
