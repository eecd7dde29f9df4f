/*
 * Connects the views inside a widget layout to the matching fields of an EditorWidgetViewBuilder
 * through ButterKnife. bind looks up fifteen view ids in the given source and stores each result
 * in its field, and unbind sets the same fields back to null. bind must run before the builder
 * reads these fields.
 */
package com.ua.selvirex.contacthdwidgets.editor;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ua.selvirex.contacthdwidgets.R;

/**
 * The target's fields are written directly from this separate class, so they cannot be private;
 * each field's type must match the view its id resolves to.
 */
public class EditorWidgetViewBuilder$$ViewBinder<T extends EditorWidgetViewBuilder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findOptionalView, so an id absent from the inflated layout leaves its field
   * null instead of failing the bind; one layout can therefore carry only some of these views.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.photo, null);
    // castView converts the found view to the field's declared type, and the quoted field name is
    // what ButterKnife reports if the cast fails.
    target.photo = finder.castView(view, R.id.photo, "field 'photo'");
    view = finder.findOptionalView(source, R.id.background, null);
    target.background = finder.castView(view, R.id.background, "field 'background'");
    view = finder.findOptionalView(source, R.id.backgroundFrame, null);
    target.backgroundFrame = finder.castView(view, R.id.backgroundFrame, "field 'backgroundFrame'");
    view = finder.findOptionalView(source, R.id.namePositionLayout, null);
    target.namePositionLayout = finder.castView(view, R.id.namePositionLayout, "field 'namePositionLayout'");
    view = finder.findOptionalView(source, R.id.nameGravityLayout, null);
    target.nameGravityLayout = finder.castView(view, R.id.nameGravityLayout, "field 'nameGravityLayout'");
    view = finder.findOptionalView(source, R.id.nameLayout, null);
    target.nameLayout = finder.castView(view, R.id.nameLayout, "field 'nameLayout'");
    view = finder.findOptionalView(source, R.id.name, null);
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findOptionalView(source, R.id.missedEventsCountTextView, null);
    target.missedEventsCountTextView = finder.castView(view, R.id.missedEventsCountTextView, "field 'missedEventsCountTextView'");
    view = finder.findOptionalView(source, R.id.nameImageView, null);
    target.nameImageView = finder.castView(view, R.id.nameImageView, "field 'nameImageView'");
    view = finder.findOptionalView(source, R.id.nameBackground, null);
    target.nameBackground = finder.castView(view, R.id.nameBackground, "field 'nameBackground'");
    view = finder.findOptionalView(source, R.id.date, null);
    target.date = finder.castView(view, R.id.date, "field 'date'");
    view = finder.findOptionalView(source, R.id.phoneNumber, null);
    target.phoneNumber = finder.castView(view, R.id.phoneNumber, "field 'phoneNumber'");
    view = finder.findOptionalView(source, R.id.message, null);
    target.message = finder.castView(view, R.id.message, "field 'message'");
    view = finder.findOptionalView(source, R.id.callType, null);
    target.callType = finder.castView(view, R.id.callType, "field 'callType'");
    view = finder.findOptionalView(source, R.id.clickActionImage, null);
    target.clickActionImage = finder.castView(view, R.id.clickActionImage, "field 'clickActionImage'");
  }

  /**
   * Clears the same fifteen fields that bind filled so the builder stops holding references to the
   * old views; code that reads these fields after unbind sees null.
   */
  @Override public void unbind(T target) {
    target.photo = null;
    target.background = null;
    target.backgroundFrame = null;
    target.namePositionLayout = null;
    target.nameGravityLayout = null;
    target.nameLayout = null;
    target.name = null;
    target.missedEventsCountTextView = null;
    target.nameImageView = null;
    target.nameBackground = null;
    target.date = null;
    target.phoneNumber = null;
    target.message = null;
    target.callType = null;
    target.clickActionImage = null;
  }
}
