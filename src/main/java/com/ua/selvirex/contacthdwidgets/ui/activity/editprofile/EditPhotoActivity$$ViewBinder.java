/*
 * Connects an edit-photo screen's view fields to the views in its layout, and later releases them.
 * bind searches a source through a Finder, finds each of thirteen views by resource id, casts it
 * to the field's declared type and stores it on the target. unbind sets the same thirteen fields
 * back to null. bind must run before the target reads these fields.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity.editprofile;

import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.ua.selvirex.contacthdwidgets.R;
import com.ua.selvirex.contacthdwidgets.ui.views.SelectPhotoItemView;

/**
 * T is bounded to EditPhotoActivity so the code can assign that class's fields directly, which
 * needs those fields to be reachable from this package.
 */
public class EditPhotoActivity$$ViewBinder<T extends EditPhotoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source goes unchanged to every lookup and the finder decides how to search it, so the same
   * code works for whatever root the finder is given.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field takes two steps: findRequiredView throws if the id is absent, and castView throws
    // if the view has another type, both naming the field through the quoted text. The first
    // failure stops binding, so fields after it stay unset.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.editorCardView, "field 'editorCardView'");
    target.editorCardView = finder.castView(view, R.id.editorCardView, "field 'editorCardView'");
    view = finder.findRequiredView(source, R.id.imageEditorLayout, "field 'imageEditorLayout'");
    target.imageEditorLayout = finder.castView(view, R.id.imageEditorLayout, "field 'imageEditorLayout'");
    view = finder.findRequiredView(source, R.id.selectPhotoSourceLayout, "field 'selectPhotoSourceLayout'");
    target.selectPhotoSourceLayout = finder.castView(view, R.id.selectPhotoSourceLayout, "field 'selectPhotoSourceLayout'");
    view = finder.findRequiredView(source, R.id.cameraButton, "field 'cameraButton'");
    target.cameraButton = finder.castView(view, R.id.cameraButton, "field 'cameraButton'");
    view = finder.findRequiredView(source, R.id.galleryButton, "field 'galleryButton'");
    target.galleryButton = finder.castView(view, R.id.galleryButton, "field 'galleryButton'");
    view = finder.findRequiredView(source, R.id.contactBookButton, "field 'contactBookButton'");
    target.contactBookButton = finder.castView(view, R.id.contactBookButton, "field 'contactBookButton'");
    view = finder.findRequiredView(source, R.id.vkontakteButton, "field 'vkontakteButton'");
    target.vkontakteButton = finder.castView(view, R.id.vkontakteButton, "field 'vkontakteButton'");
    view = finder.findRequiredView(source, R.id.twitterButton, "field 'twitterButton'");
    target.twitterButton = finder.castView(view, R.id.twitterButton, "field 'twitterButton'");
    view = finder.findRequiredView(source, R.id.linkedinButton, "field 'linkedinButton'");
    target.linkedinButton = finder.castView(view, R.id.linkedinButton, "field 'linkedinButton'");
    view = finder.findRequiredView(source, R.id.odnoklassnikiButton, "field 'odnoklassnikiButton'");
    target.odnoklassnikiButton = finder.castView(view, R.id.odnoklassnikiButton, "field 'odnoklassnikiButton'");
    view = finder.findRequiredView(source, R.id.googlePlusButton, "field 'googlePlusButton'");
    target.googlePlusButton = finder.castView(view, R.id.googlePlusButton, "field 'googlePlusButton'");
    view = finder.findRequiredView(source, R.id.deleteButton, "field 'deleteButton'");
    target.deleteButton = finder.castView(view, R.id.deleteButton, "field 'deleteButton'");
  }

  /**
   * Clears every field bound above, so the target keeps no view references and reads null
   * afterwards.
   */
  @Override public void unbind(T target) {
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
    target.googlePlusButton = null;
    target.deleteButton = null;
  }
}
