/*
 * Connects and disconnects MainActivity's three view fields: the constructors look up the drawer,
 * menu and content views by id under the window's decor view or a given root, and unbind sets them
 * back to null.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity.main;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.ui.mainmenu.MainMenuView;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the activity's window decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.mainMenuView = Utils.findRequiredViewAsType(source, R.id.mainMenuView, "field 'mainMenuView'", MainMenuView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerLayout = null;
    target.mainMenuView = null;
    target.contentLayout = null;
  }
}
