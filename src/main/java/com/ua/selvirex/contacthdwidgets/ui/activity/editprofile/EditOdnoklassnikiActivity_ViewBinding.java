/*
 * Looks up this screen's contact name and action radio group into the activity's fields and
 * attaches click listeners to the search and save buttons. The base binding runs first and handles
 * the inherited views. The two button views are kept so that unbind can detach their listeners.
 * unbind clears this class's fields before calling the base unbind.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity.editprofile;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.SearchButtonClickListener;
import com.ua.selvirex.contacthdwidgets.OdnoklassnikiSaveButtonClickListener;

public class EditOdnoklassnikiActivity_ViewBinding extends BaseEditContactActivity_ViewBinding {
  public EditOdnoklassnikiActivity target;

  /**
   * Kept so that unbind can remove the search button's listener.
   */
  public View view7f0801a7;

  /**
   * Kept so that unbind can remove the save button's listener.
   */
  public View view7f08019b;

  public EditOdnoklassnikiActivity_ViewBinding(EditOdnoklassnikiActivity target) {
    // With no view given, ids are looked up across the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public EditOdnoklassnikiActivity_ViewBinding(final EditOdnoklassnikiActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // A required lookup fails with an exception naming the field when the id is missing or the
    // view has the wrong type.
    target.contactName = Utils.findRequiredViewAsType(source, R.id.contactName, "field 'contactName'", TextView.class);
    target.actionRadioGroup = Utils.findRequiredViewAsType(source, R.id.actionRadioGroup, "field 'actionRadioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.searchImageButton, "method 'onSearchImageButtonClick'");
    view7f0801a7 = view;
    view.setOnClickListener(new SearchButtonClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.saveButton, "method 'onSaveButtonClick'");
    view7f08019b = view;
    view.setOnClickListener(new OdnoklassnikiSaveButtonClickListener(this, target));
  }

  @Override
  public void unbind() {
    EditOdnoklassnikiActivity target = this.target;
    // A second unbind call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contactName = null;
    target.actionRadioGroup = null;

    view7f0801a7.setOnClickListener(null);
    view7f0801a7 = null;
    view7f08019b.setOnClickListener(null);
    view7f08019b = null;

    // Base bindings are released last, after this class's own fields and listeners are cleared.
    super.unbind();
  }
}
