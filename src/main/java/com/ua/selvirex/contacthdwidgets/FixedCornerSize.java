/*
 * Implements RectMeasurer with a constant radius that ignores the rectangle passed in. Equality
 * and hashing depend only on the radius, and the text form appends "px", so a radius of 4.0 prints
 * as "4.0px".
 */
package com.ua.selvirex.contacthdwidgets;

import android.graphics.RectF;

import java.util.Arrays;

public final class FixedCornerSize implements RectMeasurer {
    public final float radius;

    public FixedCornerSize(float f) {
        this.radius = f;
    }

    @Override
    public final float measure(RectF rectF) {
        return this.radius;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The float != test means a NaN radius never matches another instance, although the
        // identity check above still matches the same object.
        if (!(obj instanceof FixedCornerSize) || this.radius != ((FixedCornerSize) obj).radius) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.radius)});
    }

    @Override
    public final String toString() {
        return this.radius + "px";
    }
}
