/*
 * Connects a FlowerActivity to the views of its layout for ButterKnife. bind looks up each view by
 * id in source, casts it into the matching target field, and attaches debounced click listeners
 * that call onPhotoClick and onMainLayoutClick. unbind clears the same fields after bind.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.capricorn.ArcMenu;
import com.ua.selvirex.contacthdwidgets.R;

public class FlowerActivity$$ViewBinder<T extends FlowerActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description if the id is absent, so every view here must
    // exist in source.
    view = finder.findRequiredView(source, R.id.arcMenu, "field 'arcMenu'");
    target.arcMenu = finder.castView(view, R.id.arcMenu, "field 'arcMenu'");
    view = finder.findRequiredView(source, R.id.photoBackgroundImageView, "field 'photoBackgroundImageView'");
    target.photoBackgroundImageView = finder.castView(view, R.id.photoBackgroundImageView, "field 'photoBackgroundImageView'");
    view = finder.findRequiredView(source, R.id.photoFrameImageView, "field 'photoFrameImageView'");
    target.photoFrameImageView = finder.castView(view, R.id.photoFrameImageView, "field 'photoFrameImageView'");
    // The description names both field and method because this one view is cast and also gets a
    // click listener.
    view = finder.findRequiredView(source, R.id.photoImageView, "field 'photoImageView' and method 'onPhotoClick'");
    target.photoImageView = finder.castView(view, R.id.photoImageView, "field 'photoImageView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onPhotoClick();
      }
    });
    view = finder.findRequiredView(source, R.id.helpLayout, "field 'helpLayout'");
    target.helpLayout = finder.castView(view, R.id.helpLayout, "field 'helpLayout'");
    // mainLayout is looked up only for its listener and is stored in no field.
    view = finder.findRequiredView(source, R.id.mainLayout, "method 'onMainLayoutClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onMainLayoutClick();
      }
    });
  }

  /**
   * Only the five fields are cleared; both click listeners stay on their views and still reference
   * target.
   */
  @Override public void unbind(T target) {
    target.arcMenu = null;
    target.photoBackgroundImageView = null;
    target.photoFrameImageView = null;
    target.photoImageView = null;
    target.helpLayout = null;
  }
}
