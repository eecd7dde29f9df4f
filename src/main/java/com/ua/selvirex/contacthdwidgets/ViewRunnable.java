package com.ua.selvirex.contacthdwidgets;

import android.view.View;
import android.widget.HorizontalScrollView;

import com.ua.selvirex.contacthdwidgets.screens.editor.views.gallery.EditorSettingsGallery;

/**
 * Scrolls a horizontal strip so that view sits in its middle. Kind 13 serves the page indicator,
 * kind 14 the settings gallery, which also forgets the runnable once it has run.
 */
public final class ViewRunnable implements Runnable {
    public final View view;
    public final int kind;
    public final HorizontalScrollView strip;

    public ViewRunnable(View view, int kind, HorizontalScrollView strip) {
        this.view = view;
        this.kind = kind;
        this.strip = strip;
    }

    @Override
    public final void run() {
        int scrollX = view.getLeft() - (strip.getWidth() - view.getWidth()) / 2;
        strip.smoothScrollTo(scrollX, 0);
        if (kind == 14) {
            ((EditorSettingsGallery) strip).scrollRunnable = null;
        }
    }
}
