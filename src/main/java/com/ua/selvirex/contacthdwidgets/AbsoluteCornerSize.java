/*
 * Supplies a fixed corner size for a rectangle, capped so it never exceeds half of the rectangle's
 * shorter side; two instances are equal when their sizes compare equal.
 */
package com.ua.selvirex.contacthdwidgets;

import android.graphics.RectF;

import java.util.Arrays;

public final class AbsoluteCornerSize implements RectMeasurer {
    public final float size;

    public AbsoluteCornerSize(float f) {
        this.size = f;
    }

    // Clamps the size to the range [0, half of the smaller side].
    @Override
    public final float getCornerSize(RectF rectF) {
        float min = Math.min(rectF.width() / 2.0f, rectF.height() / 2.0f);
        float f = this.size;
        // Example: for a 100 by 40 rect the cap is 20, so a size of 30 yields 20, a size of -5
        // yields 0, and 12 stays 12.
        return f < 0.0f ? 0.0f : f > min ? min : f;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof AbsoluteCornerSize) && this.size == ((AbsoluteCornerSize) obj).size);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.size)});
    }
}
