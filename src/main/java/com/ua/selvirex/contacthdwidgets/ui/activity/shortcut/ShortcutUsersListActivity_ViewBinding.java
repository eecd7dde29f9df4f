/*
 * Attaches and detaches ShortcutUsersListActivity's one view field, looking up the list view by id
 * under the window decor view or a given root and setting it to null on unbind.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity.shortcut;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.ui.views.ShortcutUserListView;

public class ShortcutUsersListActivity_ViewBinding implements Unbinder {
  public ShortcutUsersListActivity target;

  public ShortcutUsersListActivity_ViewBinding(ShortcutUsersListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShortcutUsersListActivity_ViewBinding(ShortcutUsersListActivity target, View source) {
    this.target = target;

    target.shortcutUserListView = Utils.findRequiredViewAsType(source, R.id.shortcutUserListView, "field 'shortcutUserListView'", ShortcutUserListView.class);
  }

  @Override
  public void unbind() {
    ShortcutUsersListActivity target = this.target;
    // Unbinding twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shortcutUserListView = null;
  }
}
