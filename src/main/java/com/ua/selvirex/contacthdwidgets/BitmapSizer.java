/*
 * Reports how much room a cache entry takes: for kinds 0 and 1 the key must be a String and the
 * value a Bitmap, and the size is computed the same way for both. Any other kind defers to
 * Emitter.sizeOf, and maxSize goes straight to Emitter.
 */
package com.ua.selvirex.contacthdwidgets;

import android.graphics.Bitmap;

public final class BitmapSizer extends Emitter {
    public final int kind;

    public BitmapSizer(int maxSize, int kind) {
        super(maxSize);
        this.kind = kind;
    }

    @Override
    public int sizeOf(Object key, Object value) {
        switch (kind) {
            case 0: {
                String s = (String) key;
                Bitmap bitmap = (Bitmap) value;
                ParamChecks.checkNotNull("key", s);
                ParamChecks.checkNotNull("bitmap", bitmap);
                // Integer division truncates, so a 100×100 ARGB_8888 bitmap of 40000 bytes counts
                // as 39, and any bitmap under 1024 bytes counts as 0.
                return bitmap.getByteCount() / 1024;
            }
            case 1: {
                String s = (String) key;
                Bitmap bitmap = (Bitmap) value;
                ParamChecks.checkNotNull("key", s);
                ParamChecks.checkNotNull("bitmap", bitmap);
                return bitmap.getByteCount() / 1024;
            }
            default:
                return super.sizeOf(key, value);
        }
    }
}
