/*
 * Binding class for EditorWidgetViewBuilder: the constructor assigns each view field by looking
 * its id up in the source view, and unbind sets them back to null. Every lookup is optional, so a
 * layout that lacks an id leaves that field null instead of failing. One binding holds one target,
 * and unbind releases it.
 */
package com.ua.selvirex.contacthdwidgets.editor;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalranix.contactswidget.R;

public class EditorWidgetViewBuilder_ViewBinding implements Unbinder {
    public EditorWidgetViewBuilder target;

    /**
     * Each call overwrites all fields at once, so views from an earlier root are replaced, or set
     * to null when the new root lacks that id. The string argument names the field for the
     * lookup's error message.
     */
    public EditorWidgetViewBuilder_ViewBinding(EditorWidgetViewBuilder target, View source) {
        this.target = target;

        target.photo = Utils.findOptionalViewAsType(source, R.id.photo, "field 'photo'", ImageView.class);
        target.background = Utils.findOptionalViewAsType(source, R.id.background, "field 'background'", ImageView.class);
        target.backgroundRepeatedImage = Utils.findOptionalViewAsType(source, R.id.backgroundRepeatedImage, "field 'backgroundRepeatedImage'", ImageView.class);
        target.backgroundSingleImage = Utils.findOptionalViewAsType(source, R.id.backgroundSingleImage, "field 'backgroundSingleImage'", ImageView.class);
        target.singleBackgroundLayout = Utils.findOptionalViewAsType(source, R.id.singleBackgroundLayout, "field 'singleBackgroundLayout'", LinearLayout.class);
        target.namePositionLayout = Utils.findOptionalViewAsType(source, R.id.namePositionLayout, "field 'namePositionLayout'", LinearLayout.class);
        target.nameGravityLayout = Utils.findOptionalViewAsType(source, R.id.nameGravityLayout, "field 'nameGravityLayout'", LinearLayout.class);
        target.nameLayout = Utils.findOptionalViewAsType(source, R.id.nameLayout, "field 'nameLayout'", FrameLayout.class);
        target.name = Utils.findOptionalViewAsType(source, R.id.name, "field 'name'", TextView.class);
        Utils.findOptionalViewAsType(source, R.id.missedEventsCountTextView, "field 'missedEventsCountTextView'", TextView.class);
        Utils.findOptionalViewAsType(source, R.id.nameImageView, "field 'nameImageView'", ImageView.class);
        target.nameBackground = Utils.findOptionalViewAsType(source, R.id.nameBackground, "field 'nameBackground'", ImageView.class);
        target.date = Utils.findOptionalViewAsType(source, R.id.date, "field 'date'", TextView.class);
        target.phoneNumber = Utils.findOptionalViewAsType(source, R.id.phoneNumber, "field 'phoneNumber'", TextView.class);
        target.message = Utils.findOptionalViewAsType(source, R.id.message, "field 'message'", TextView.class);
        target.callType = Utils.findOptionalViewAsType(source, R.id.callType, "field 'callType'", ImageView.class);
        target.clickActionImage = Utils.findOptionalViewAsType(source, R.id.clickActionImage, "field 'clickActionImage'", ImageView.class);
    }

    /**
     * Clears the target reference before nulling its fields, so a second call finds it null and
     * throws IllegalStateException instead of clearing twice.
     */
    @Override
    public void unbind() {
        EditorWidgetViewBuilder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.photo = null;
        target.background = null;
        target.backgroundRepeatedImage = null;
        target.backgroundSingleImage = null;
        target.singleBackgroundLayout = null;
        target.namePositionLayout = null;
        target.nameGravityLayout = null;
        target.nameLayout = null;
        target.name = null;
        target.nameBackground = null;
        target.date = null;
        target.phoneNumber = null;
        target.message = null;
        target.callType = null;
        target.clickActionImage = null;
    }
}
