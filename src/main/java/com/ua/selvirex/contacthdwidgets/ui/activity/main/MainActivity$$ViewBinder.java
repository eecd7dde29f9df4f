/*
 * Binds three views from a source to a MainActivity's drawerLayout, mainMenuView and contentLayout
 * fields through the Butter Knife finder, and clears them again on unbind, so the fields are only
 * usable between bind and unbind.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity.main;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.ua.selvirex.contacthdwidgets.R;
import com.ua.selvirex.contacthdwidgets.ui.mainmenu.MainMenuView;

public class MainActivity$$ViewBinder<T extends com.ua.selvirex.contacthdwidgets.ui.activity.main.MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name is only used in the finder's error message when the id is absent or
    // the view has the wrong type.
    view = (View) finder.findRequiredView(source, R.id.drawerLayout, "field 'drawerLayout'");
    target.drawerLayout = (DrawerLayout) finder.castView(view, R.id.drawerLayout, "field 'drawerLayout'");
    view = (View) finder.findRequiredView(source, R.id.mainMenuView, "field 'mainMenuView'");
    target.mainMenuView = (MainMenuView) finder.castView(view, R.id.mainMenuView, "field 'mainMenuView'");
    view = (View) finder.findRequiredView(source, R.id.contentLayout, "field 'contentLayout'");
    target.contentLayout = (FrameLayout) finder.castView(view, R.id.contentLayout, "field 'contentLayout'");
  }

  @Override public void unbind(T target) {
    // Nulling the fields stops the activity holding views after unbind.
    target.drawerLayout = null;
    target.mainMenuView = null;
    target.contentLayout = null;
  }
}
