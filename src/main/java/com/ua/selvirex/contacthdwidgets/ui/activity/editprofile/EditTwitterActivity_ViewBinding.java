/*
 * Wires EditTwitterActivity to its views: the constructor finds the name text and action radio
 * group by id, stores them into the activity's fields, and attaches click listeners to the search
 * and save buttons. unbind reverses each step. The base binding is built first and unbound last.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity.editprofile;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.TwitterSaveClickListener;
import com.ua.selvirex.contacthdwidgets.TwitterSearchClickListener;

public class EditTwitterActivity_ViewBinding extends BaseEditContactActivity_ViewBinding {
  public EditTwitterActivity target;

  public View searchImageButtonView;
  public View saveButtonView;

  public EditTwitterActivity_ViewBinding(EditTwitterActivity target) {
    // Looks views up from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public EditTwitterActivity_ViewBinding(final EditTwitterActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The description strings appear in the exception that Utils raises when a required view is
    // missing.
    target.contactName = Utils.findRequiredViewAsType(source, R.id.contactName, "field 'contactName'", TextView.class);
    target.actionRadioGroup = Utils.findRequiredViewAsType(source, R.id.actionRadioGroup, "field 'actionRadioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.searchImageButton, "method 'onSearchImageButtonClick'");
    searchImageButtonView = view;
    view.setOnClickListener(new TwitterSearchClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.saveButton, "method 'onSaveButtonClick'");
    saveButtonView = view;
    view.setOnClickListener(new TwitterSaveClickListener(this, target));
  }

  @Override
  public void unbind() {
    EditTwitterActivity target = this.target;
    // A second unbind throws here, because target is nulled before anything else is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contactName = null;
    target.actionRadioGroup = null;

    searchImageButtonView.setOnClickListener(null);
    searchImageButtonView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;

    super.unbind();
  }
}
