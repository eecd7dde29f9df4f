/*
 * Wires EditVkontakteActivity to its views: the name text and action radio group are found by id
 * and set on the activity, and the search and save buttons get VK click listeners. unbind clears
 * those fields and listeners before the base binding is unbound.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity.editprofile;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.VkSaveClickListener;
import com.ua.selvirex.contacthdwidgets.VkSearchClickListener;

public class EditVkontakteActivity_ViewBinding extends BaseEditContactActivity_ViewBinding {
  public EditVkontakteActivity target;

  public View searchImageButtonView;
  public View saveButtonView;

  public EditVkontakteActivity_ViewBinding(EditVkontakteActivity target) {
    // The decor view is the lookup root, which needs the content view already set.
    this(target, target.getWindow().getDecorView());
  }

  public EditVkontakteActivity_ViewBinding(final EditVkontakteActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.contactName = Utils.findRequiredViewAsType(source, R.id.contactName, "field 'contactName'", TextView.class);
    target.actionRadioGroup = Utils.findRequiredViewAsType(source, R.id.actionRadioGroup, "field 'actionRadioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.searchImageButton, "method 'onSearchImageButtonClick'");
    searchImageButtonView = view;
    view.setOnClickListener(new VkSearchClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.saveButton, "method 'onSaveButtonClick'");
    saveButtonView = view;
    view.setOnClickListener(new VkSaveClickListener(this, target));
  }

  @Override
  public void unbind() {
    EditVkontakteActivity target = this.target;
    // Because target is nulled before the fields are cleared, a second unbind throws here instead
    // of repeating the teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contactName = null;
    target.actionRadioGroup = null;

    // Listeners are removed before the references are dropped, so the buttons no longer hold them
    // after unbind.
    searchImageButtonView.setOnClickListener(null);
    searchImageButtonView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;

    super.unbind();
  }
}
