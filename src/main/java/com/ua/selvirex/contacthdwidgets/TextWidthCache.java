/*
 * Caches the width of a text measured with an anti-aliased TextPaint, and holds its owner only
 * through a weak reference, so the cache does not keep the owner alive.
 */
package com.ua.selvirex.contacthdwidgets;

import android.text.TextPaint;

import java.lang.ref.WeakReference;

public final class TextWidthCache {
    public final TextPaint textPaint = new TextPaint(1);
    public final TextMetrics metrics = new TextMetrics(1, this);
    public boolean dirty;
    public WeakReference<TextOwner> ownerRef;
    public float textWidth;
    public TextWidthListener listener;

    public TextWidthCache(TextOwner viewRef) {
        this.dirty = true;
        this.ownerRef = new WeakReference(null);
        this.ownerRef = new WeakReference(viewRef);
    }

    /**
     * Measures only while dirty, which starts true; after the first call the stored width is
     * returned for any text until dirty is set again, and null measures as 0.
     */
    public final float measureText(String text) {
        if (!this.dirty) {
            return this.textWidth;
        } else {
            this.textWidth = text == null ? 0.0F : this.textPaint.measureText((CharSequence) text, 0, text.length());
            if (text != null) {
                Math.abs(this.textPaint.getFontMetrics().ascent);
            }

            this.dirty = false;
            return this.textWidth;
        }
    }
}
