/*
 * Binds EditorSettingsTypesView's three view fields and its hide-menu click: the constructor looks
 * up each required view in source, assigns it to the target, and attaches a HideClickListener to
 * hideDetailMenu. unbind nulls the fields and removes the click listener; a second call throws
 * IllegalStateException because the target has already been cleared.
 */
package com.ua.selvirex.contacthdwidgets.ui.views;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.HideClickListener;
import com.ua.selvirex.contacthdwidgets.viewpager.CustomViewPageGallery;

public class EditorSettingsTypesView_ViewBinding implements Unbinder {
  public EditorSettingsTypesView target;

  /**
   * Holds the hide-menu view so unbind can remove its click listener.
   */
  public View view7f0800e6;

  public EditorSettingsTypesView_ViewBinding(EditorSettingsTypesView target) {
    // Uses the target itself as the root view for the lookups.
    this(target, target);
  }

  public EditorSettingsTypesView_ViewBinding(final EditorSettingsTypesView target, View source) {
    this.target = target;

    View view;
    target.detailSettingsLayout = Utils.findRequiredViewAsType(source, R.id.detailSettingsLayout, "field 'detailSettingsLayout'", LinearLayout.class);
    target.settingsGallery = Utils.findRequiredViewAsType(source, R.id.settingsGallery, "field 'settingsGallery'", CustomViewPageGallery.class);
    target.detailSettingsGallery = Utils.findRequiredViewAsType(source, R.id.detailSettingsGallery, "field 'detailSettingsGallery'", CustomViewPageGallery.class);
    view = Utils.findRequiredView(source, R.id.hideDetailMenu, "method 'onHideDetailSettingsClick'");
    view7f0800e6 = view;
    view.setOnClickListener(new HideClickListener(this, target));
  }

  @Override
  public void unbind() {
    EditorSettingsTypesView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailSettingsLayout = null;
    target.settingsGallery = null;
    target.detailSettingsGallery = null;

    view7f0800e6.setOnClickListener(null);
    view7f0800e6 = null;
  }
}
