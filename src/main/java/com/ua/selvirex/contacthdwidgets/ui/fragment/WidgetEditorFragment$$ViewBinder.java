/*
 * Copies view references from an inflated layout into the editor fragment's fields, and later
 * clears them. bind looks up each view by its resource id through the Finder, casts it to the
 * field's declared type and assigns it. unbind sets the same twenty fields back to null. bind must
 * run after a layout holding every one of these ids has been inflated, and unbind once those views
 * are no longer in use.
 */
package com.ua.selvirex.contacthdwidgets.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.ua.selvirex.contacthdwidgets.R;

/**
 * The type bound lets one binder serve the fragment or any subclass of it. The fields it writes
 * are assigned directly, so they must be visible from this package rather than private.
 */
public class WidgetEditorFragment$$ViewBinder<T extends com.ua.selvirex.contacthdwidgets.ui.fragment.WidgetEditorFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root that the lookups run against, and finder decides how an id is resolved
   * inside it. Every lookup here is required, so a layout lacking any of these ids makes
   * ButterKnife throw during binding instead of leaving a null field. The quoted description names
   * the field in that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The single local is reused for every lookup. castView does the cast to the field's type and
    // reports the described field if the view has the wrong class.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.mainEditorLayout, "field 'mainEditorLayout'");
    target.mainEditorLayout = finder.castView(view, R.id.mainEditorLayout, "field 'mainEditorLayout'");
    view = finder.findRequiredView(source, R.id.widgetIndicator, "field 'widgetIndicator'");
    target.widgetIndicator = finder.castView(view, R.id.widgetIndicator, "field 'widgetIndicator'");
    view = finder.findRequiredView(source, R.id.widgetPager, "field 'widgetPager'");
    target.widgetPager = finder.castView(view, R.id.widgetPager, "field 'widgetPager'");
    view = finder.findRequiredView(source, R.id.settingsGallery, "field 'settingsGallery'");
    target.settingsGallery = finder.castView(view, R.id.settingsGallery, "field 'settingsGallery'");
    view = finder.findRequiredView(source, R.id.maskGallery, "field 'maskGallery'");
    target.maskGallery = finder.castView(view, R.id.maskGallery, "field 'maskGallery'");
    view = finder.findRequiredView(source, R.id.backgroundGallery, "field 'backgroundGallery'");
    target.backgroundGallery = finder.castView(view, R.id.backgroundGallery, "field 'backgroundGallery'");
    view = finder.findRequiredView(source, R.id.colorGallery, "field 'colorGallery'");
    target.colorGallery = finder.castView(view, R.id.colorGallery, "field 'colorGallery'");
    view = finder.findRequiredView(source, R.id.angleGallery, "field 'angleGallery'");
    target.angleGallery = finder.castView(view, R.id.angleGallery, "field 'angleGallery'");
    view = finder.findRequiredView(source, R.id.messageTypeGallery, "field 'messageTypeGallery'");
    target.messageTypeGallery = finder.castView(view, R.id.messageTypeGallery, "field 'messageTypeGallery'");
    view = finder.findRequiredView(source, R.id.clickActionGallery, "field 'clickActionGallery'");
    target.clickActionGallery = finder.castView(view, R.id.clickActionGallery, "field 'clickActionGallery'");
    view = finder.findRequiredView(source, R.id.visibilityGallery, "field 'visibilityGallery'");
    target.visibilityGallery = finder.castView(view, R.id.visibilityGallery, "field 'visibilityGallery'");
    view = finder.findRequiredView(source, R.id.namePositionGallery, "field 'namePositionGallery'");
    target.namePositionGallery = finder.castView(view, R.id.namePositionGallery, "field 'namePositionGallery'");
    view = finder.findRequiredView(source, R.id.lastItemsCountGallery, "field 'lastItemsCountGallery'");
    target.lastItemsCountGallery = finder.castView(view, R.id.lastItemsCountGallery, "field 'lastItemsCountGallery'");
    view = finder.findRequiredView(source, R.id.folderImageMaskGallery, "field 'folderImageMaskGallery'");
    target.folderImageMaskGallery = finder.castView(view, R.id.folderImageMaskGallery, "field 'folderImageMaskGallery'");
    view = finder.findRequiredView(source, R.id.menuStyleGallery, "field 'menuStyleGallery'");
    target.menuStyleGallery = finder.castView(view, R.id.menuStyleGallery, "field 'menuStyleGallery'");
    view = finder.findRequiredView(source, R.id.fontGallery, "field 'fontGallery'");
    target.fontGallery = finder.castView(view, R.id.fontGallery, "field 'fontGallery'");
    view = finder.findRequiredView(source, R.id.folderNameEditText, "field 'folderNameEditText'");
    target.folderNameEditText = finder.castView(view, R.id.folderNameEditText, "field 'folderNameEditText'");
    view = finder.findRequiredView(source, R.id.transparencySpinner, "field 'transparencySpinner'");
    target.transparencySpinner = finder.castView(view, R.id.transparencySpinner, "field 'transparencySpinner'");
    view = finder.findRequiredView(source, R.id.borderSizeSpinner, "field 'borderSizeSpinner'");
    target.borderSizeSpinner = finder.castView(view, R.id.borderSizeSpinner, "field 'borderSizeSpinner'");
  }

  /**
   * Dropping the references lets the views be collected once the layout is gone. After this call,
   * any use of these fields by the target sees null.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.mainEditorLayout = null;
    target.widgetIndicator = null;
    target.widgetPager = null;
    target.settingsGallery = null;
    target.maskGallery = null;
    target.backgroundGallery = null;
    target.colorGallery = null;
    target.angleGallery = null;
    target.messageTypeGallery = null;
    target.clickActionGallery = null;
    target.visibilityGallery = null;
    target.namePositionGallery = null;
    target.lastItemsCountGallery = null;
    target.folderImageMaskGallery = null;
    target.menuStyleGallery = null;
    target.fontGallery = null;
    target.folderNameEditText = null;
    target.transparencySpinner = null;
    target.borderSizeSpinner = null;
  }
}
