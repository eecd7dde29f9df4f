/*
 * Looks up the views of a BaseEditContactActivity layout through ButterKnife's Finder, stores them
 * in the activity's fields and attaches click handlers to two of them. bind must run before those
 * fields are used, and unbind then nulls each field that bind set.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity.editprofile;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ua.selvirex.contacthdwidgets.R;

public class BaseEditContactActivity$$ViewBinder<T extends BaseEditContactActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Optional lookups pass no description, so a layout without this id leaves the field null
    // instead of failing.
    view = finder.findOptionalView(source, R.id.mainLayout, null);
    target.mainLayout = finder.castView(view, R.id.mainLayout, "field 'mainLayout'");
    // A required lookup fails if the id is absent, and the description string names what needed it
    // in that error.
    view = finder.findRequiredView(source, R.id.contextMenuButton, "method 'onContextMenuClick'");
    target.contextMenuButton = finder.castView(view, R.id.contextMenuButton, "field 'contextMenuButton'");
    // The debouncing listener ignores clicks that follow one another too closely, so a quick
    // double tap invokes onContextMenuClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onContextMenuClick();
      }
    });
    view = finder.findOptionalView(source, R.id.searchImageButton, null);
    target.searchImageButton = finder.castView(view, R.id.searchImageButton, "field 'searchImageButton'");
    view = finder.findOptionalView(source, R.id.infoImageButton, null);
    target.infoImageButton = finder.castView(view, R.id.infoImageButton, "field 'infoImageButton'");
    view = finder.findOptionalView(source, R.id.infoImageButton2, null);
    target.infoImageButton2 = finder.castView(view, R.id.infoImageButton2, "field 'infoImageButton2'");
    view = finder.findOptionalView(source, R.id.searchButton, null);
    target.searchButton = finder.castView(view, R.id.searchButton, "field 'searchButton'");
    view = finder.findRequiredView(source, R.id.cancelButton, "field 'cancelButton' and method 'onCancelButtonClick'");
    target.cancelButton = finder.castView(view, R.id.cancelButton, "field 'cancelButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCancelButtonClick();
      }
    });
    // saveButton is only found and stored here, with no listener attached by this binder.
    view = finder.findRequiredView(source, R.id.saveButton, "field 'saveButton'");
    target.saveButton = finder.castView(view, R.id.saveButton, "field 'saveButton'");
    view = finder.findRequiredView(source, R.id.titleTextView, "field 'titleTextView'");
    target.titleTextView = finder.castView(view, R.id.titleTextView, "field 'titleTextView'");
  }

  /**
   * Clearing the fields drops the activity's references to the views once the layout is no longer
   * in use.
   */
  @Override public void unbind(T target) {
    target.mainLayout = null;
    target.contextMenuButton = null;
    target.searchImageButton = null;
    target.infoImageButton = null;
    target.infoImageButton2 = null;
    target.searchButton = null;
    target.cancelButton = null;
    target.saveButton = null;
    target.titleTextView = null;
  }
}
