/*
 * Binds ShortcutUsersListActivity's views with ButterKnife: bind looks up three required views in
 * source, casts them into the activity's fields, and attaches a debounced click handler to
 * mainLayout that calls onMainLayoutClick; unbind clears those fields.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity.shortcut;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ua.selvirex.contacthdwidgets.R;

public class ShortcutUsersListActivity$$ViewBinder<T extends ShortcutUsersListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and the quoted description names the field in
    // that error.
    view = finder.findRequiredView(source, R.id.folderLayout, "field 'folderLayout'");
    target.folderLayout = finder.castView(view, R.id.folderLayout, "field 'folderLayout'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.folderNameTextView, "field 'folderNameTextView'");
    target.folderNameTextView = finder.castView(view, R.id.folderNameTextView, "field 'folderNameTextView'");
    view = finder.findRequiredView(source, R.id.mainLayout, "method 'onMainLayoutClick'");
    // The debouncing listener drops rapid repeat clicks, so onMainLayoutClick runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onMainLayoutClick();
      }
    });
  }

  /**
   * Only the three stored fields are nulled; mainLayout's listener stays set because that view is
   * not kept in a field.
   */
  @Override public void unbind(T target) {
    target.folderLayout = null;
    target.recyclerView = null;
    target.folderNameTextView = null;
  }
}
