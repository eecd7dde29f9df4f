/*
 * Binds the WhatsApp edit screen's own views and click handlers onto the activity, on top of what
 * the base edit-contact binding sets up. The constructor fills three required view fields on the
 * activity and attaches listeners to the search-image and save buttons. It keeps those two buttons
 * so unbind can detach their listeners. unbind clears this class's references first and then hands
 * off to the base binding. It may run only once per binding.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity.editprofile;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.SaveButtonClickListener;
import com.ua.selvirex.contacthdwidgets.SearchImageButtonClickListener;

public class EditWhatsAppActivity_ViewBinding extends BaseEditContactActivity_ViewBinding {
   public EditWhatsAppActivity target;
   public View searchImageButtonView;
   public View saveButtonView;

   public EditWhatsAppActivity_ViewBinding(EditWhatsAppActivity target) {
      // The one-argument form searches the window's decor view, so the activity's content view
      // must already be set when this runs.
      this(target, target.getWindow().getDecorView());
   }

   public EditWhatsAppActivity_ViewBinding(EditWhatsAppActivity target, View source) {
      // The base binding runs first, so its fields are already in place before the
      // WhatsApp-specific lookups below.
      super(target, source);

      this.target = target;

      target.contactName = Utils.findRequiredViewAsType(source, R.id.contactName, "field 'contactName'", TextView.class);
      target.phoneNumbersSpinner = Utils.findRequiredViewAsType(source, R.id.phoneNumbersSpinner, "field 'phoneNumbersSpinner'", Spinner.class);
      target.actionRadioGroup = Utils.findRequiredViewAsType(source, R.id.actionRadioGroup, "field 'actionRadioGroup'", RadioGroup.class);
      View view;
      view = Utils.findRequiredView(source, R.id.searchImageButton, "method 'onSearchImageButtonClick'");
      searchImageButtonView = view;
      view.setOnClickListener(new SearchImageButtonClickListener(this, target));
      view = Utils.findRequiredView(source, R.id.saveButton, "method 'onSaveButtonClick'");
      saveButtonView = view;
      view.setOnClickListener(new SaveButtonClickListener(this, target));
   }

   @Override
   public void unbind() {
      EditWhatsAppActivity target = this.target;
      // A second unbind finds target already null and throws instead of clearing the same fields
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      this.target = null;

      target.contactName = null;
      target.phoneNumbersSpinner = null;
      target.actionRadioGroup = null;

      searchImageButtonView.setOnClickListener(null);
      searchImageButtonView = null;
      saveButtonView.setOnClickListener(null);
      saveButtonView = null;

      super.unbind();
   }
}
