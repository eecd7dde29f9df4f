/*
 * Connects the activity's annotated view fields to the views of its layout, and clears them again
 * on unbind. The one-argument constructor uses the window's decor view as the root; the
 * two-argument one looks up each id under the given root, and unbind nulls the same fields.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity.editprofile;

import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.ui.views.SelectPhotoItemView;

public class EditPhotoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  public EditPhotoActivity target;

  public EditPhotoActivity_ViewBinding(EditPhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditPhotoActivity_ViewBinding(EditPhotoActivity target, View source) {
    this.target = target;

    // Each lookup is required: findRequiredViewAsType throws IllegalStateException, naming the
    // field, when the id is missing or the view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.editorCardView = Utils.findRequiredViewAsType(source, R.id.editorCardView, "field 'editorCardView'", CardView.class);
    target.imageEditorLayout = Utils.findRequiredViewAsType(source, R.id.imageEditorLayout, "field 'imageEditorLayout'", LinearLayout.class);
    target.selectPhotoSourceLayout = Utils.findRequiredViewAsType(source, R.id.selectPhotoSourceLayout, "field 'selectPhotoSourceLayout'", LinearLayout.class);
    target.cameraButton = Utils.findRequiredViewAsType(source, R.id.cameraButton, "field 'cameraButton'", SelectPhotoItemView.class);
    target.galleryButton = Utils.findRequiredViewAsType(source, R.id.galleryButton, "field 'galleryButton'", SelectPhotoItemView.class);
    target.contactBookButton = Utils.findRequiredViewAsType(source, R.id.contactBookButton, "field 'contactBookButton'", SelectPhotoItemView.class);
    target.vkontakteButton = Utils.findRequiredViewAsType(source, R.id.vkontakteButton, "field 'vkontakteButton'", SelectPhotoItemView.class);
    target.twitterButton = Utils.findRequiredViewAsType(source, R.id.twitterButton, "field 'twitterButton'", SelectPhotoItemView.class);
    target.linkedinButton = Utils.findRequiredViewAsType(source, R.id.linkedinButton, "field 'linkedinButton'", SelectPhotoItemView.class);
    target.odnoklassnikiButton = Utils.findRequiredViewAsType(source, R.id.odnoklassnikiButton, "field 'odnoklassnikiButton'", SelectPhotoItemView.class);
    target.deleteButton = Utils.findRequiredViewAsType(source, R.id.deleteButton, "field 'deleteButton'", SelectPhotoItemView.class);
  }

  @Override
  public void unbind() {
    EditPhotoActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references means the activity no longer holds onto these views after unbind.
    target.toolbar = null;
    target.editorCardView = null;
    target.imageEditorLayout = null;
    target.selectPhotoSourceLayout = null;
    target.cameraButton = null;
    target.galleryButton = null;
    target.contactBookButton = null;
    target.vkontakteButton = null;
    target.twitterButton = null;
    target.linkedinButton = null;
    target.odnoklassnikiButton = null;
    target.deleteButton = null;
  }
}
