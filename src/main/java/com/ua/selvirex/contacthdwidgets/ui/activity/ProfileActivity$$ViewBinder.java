/*
 * Connects ProfileActivity to its layout. bind looks up four views in source and stores each one
 * on a target field. It then sends clicks on the photo and name edit buttons to the matching
 * target methods. Those two buttons are never stored; only their listeners reach them. unbind
 * nulls the four fields and leaves the click listeners attached.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.clans.fab.FloatingActionMenu;
import com.ua.selvirex.contacthdwidgets.R;

public class ProfileActivity$$ViewBinder<T extends ProfileActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appBarLayout, "field 'appBarLayout'");
    target.appBarLayout = finder.castView(view, R.id.appBarLayout, "field 'appBarLayout'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.editMenu, "field 'editMenu'");
    target.editMenu = finder.castView(view, R.id.editMenu, "field 'editMenu'");
    // The view is needed only to attach a listener. The anonymous listener keeps the final target
    // and calls its handler on each accepted click. DebouncingOnClickListener drops further clicks
    // that come in quick succession.
    view = finder.findRequiredView(source, R.id.editPhotoButton, "method 'onEditPhotoButtonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditPhotoButtonClick();
      }
    });
    view = finder.findRequiredView(source, R.id.editNameButton, "method 'onEditNameButtonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditNameButtonClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the stored fields are cleared here, so both button listeners still refer to target
    // after unbind.
    target.toolbar = null;
    target.appBarLayout = null;
    target.scrollView = null;
    target.editMenu = null;
  }
}
