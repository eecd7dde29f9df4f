/*
 * Binds contentLayout, photoImageView, nameTextView and circleProgressBar of ImportContactsDialog
 * from its content view, and releases those four in unbind. findRequiredViewAsType throws when an
 * id is absent or the view has another type.
 */
package com.ua.selvirex.contacthdwidgets.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.ui.views.CircleProgressBar;

public class ImportContactsDialog_ViewBinding implements Unbinder {
  public ImportContactsDialog target;

  public ImportContactsDialog_ViewBinding(ImportContactsDialog target, View source) {
    this.target = target;

    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
    target.photoImageView = Utils.findRequiredViewAsType(source, R.id.photoImageView, "field 'photoImageView'", ImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
    target.circleProgressBar = Utils.findRequiredViewAsType(source, R.id.circleProgressBar, "field 'circleProgressBar'", CircleProgressBar.class);
  }

  @Override
  public void unbind() {
    ImportContactsDialog target = this.target;
    // target is cleared before the fields, so a second unbind throws "Bindings already cleared."
    // instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentLayout = null;
    target.photoImageView = null;
    target.nameTextView = null;
    target.circleProgressBar = null;
  }
}
