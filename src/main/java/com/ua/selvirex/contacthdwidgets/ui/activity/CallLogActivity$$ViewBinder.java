/*
 * Looks up five views by resource id in the given source and casts each one to its widget type: a
 * RecyclerView, two TextViews, a LinearLayout and a Button. It stores each in the matching field
 * of a CallLogActivity, and unbind clears those fields.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ua.selvirex.contacthdwidgets.R;

public class CallLogActivity$$ViewBinder<T extends CallLogActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * One view local is reused for every lookup. Each id must exist in source, and castView checks
   * the widget type, so a layout that drops or retypes one of these ids fails here with the quoted
   * field name.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.recycleView, "field 'recycleView'");
    target.recycleView = (RecyclerView) finder.castView(view, R.id.recycleView, "field 'recycleView'");
    view = (View) finder.findRequiredView(source, R.id.titleTextView, "field 'titleTextView'");
    target.titleTextView = (TextView) finder.castView(view, R.id.titleTextView, "field 'titleTextView'");
    view = (View) finder.findRequiredView(source, R.id.noPermissionLayout, "field 'noPermissionLayout'");
    target.noPermissionLayout = (LinearLayout) finder.castView(view, R.id.noPermissionLayout, "field 'noPermissionLayout'");
    view = (View) finder.findRequiredView(source, R.id.permissionLayoutTextView, "field 'permissionLayoutTextView'");
    target.permissionLayoutTextView = (TextView) finder.castView(view, R.id.permissionLayoutTextView, "field 'permissionLayoutTextView'");
    view = (View) finder.findRequiredView(source, R.id.nextButton, "field 'nextButton'");
    target.nextButton = (Button) finder.castView(view, R.id.nextButton, "field 'nextButton'");
  }

  /**
   * Nulls each field that bind sets, so any field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.recycleView = null;
    target.titleTextView = null;
    target.noPermissionLayout = null;
    target.permissionLayoutTextView = null;
    target.nextButton = null;
  }
}
