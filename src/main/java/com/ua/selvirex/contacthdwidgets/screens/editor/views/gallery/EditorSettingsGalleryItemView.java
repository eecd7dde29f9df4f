/*
 * Draws one tab in the gallery's row. It measures its width in UNSPECIFIED mode, passing the
 * gallery's maxTabWidth as the spec size, so the tab's width limit comes from its parent.
 * parentGallery and index are assigned by the gallery's updateItems, which must run before this
 * view is measured.
 */
package com.ua.selvirex.contacthdwidgets.screens.editor.views.gallery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.ua.selvirex.contacthdwidgets.Intrinsics;

public final class EditorSettingsGalleryItemView extends LinearLayout {

    /**
     * Set by updateItems; must be non-null before measurement.
     */
    public EditorSettingsGallery parentGallery;
    /**
     * The adapter position assigned by updateItems.
     */
    public int index;


    public final int getIndex() {
        return this.index;
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        EditorSettingsGallery editorSettingsGallery = this.parentGallery;
        if (editorSettingsGallery == null) {
            // Measuring an item that updateItems has not placed ends in an exception here.
            Intrinsics.throwUninitializedPropertyAccessException("parent");
            throw null;
        }
        // Mode 0 is UNSPECIFIED, so maxTabWidth reaches the layout only as the spec's size.
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(editorSettingsGallery.getMaxTabWidth(), 0), heightMeasureSpec);
    }

    public EditorSettingsGalleryItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter("context", context);
        Intrinsics.checkNotNullParameter("attrs", attrs);
    }
}
