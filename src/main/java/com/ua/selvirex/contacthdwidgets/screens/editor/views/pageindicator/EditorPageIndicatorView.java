/*
 * A single tab in the EditorPageIndicator strip that stores its position and measures its width
 * against the limit its parent indicator computed. EditorPageIndicator.populateTabs sets both
 * index and parent before the tab is added to the strip.
 */
package com.ua.selvirex.contacthdwidgets.screens.editor.views.pageindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.ua.selvirex.contacthdwidgets.g31;

public final class EditorPageIndicatorView extends LinearLayout {
    public int index;
    public EditorPageIndicator parent;

    public EditorPageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        g31.p("context", context);
        g31.p("attrs", attrs);
    }

    public final int getIndex() {
        return this.index;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        EditorPageIndicator editorPageIndicator = this.parent;
        if (editorPageIndicator != null) {
            int maxX$app_apkRelease = editorPageIndicator.getMaxTabWidth$app_apkRelease();
            // Mode 0 is MeasureSpec.UNSPECIFIED, so the parent's maxTabWidth is passed as the size
            // of the spec while the mode sets no bound, and the incoming width spec is ignored.
            int width = MeasureSpec.makeMeasureSpec(maxX$app_apkRelease, 0);
            super.onMeasure(width, heightMeasureSpec);
            return;
        }
        // Reaching this point means the tab was measured before populateTabs set parent, and the
        // method ends in an exception instead of returning.
        g31.Z("parent");
        throw null;
    }
}
