/*
 * Shadow geometry helpers for drawables with rounded corners.
 */
package com.ua.selvirex.contacthdwidgets;

import android.graphics.drawable.Drawable;

public abstract class ShadowDrawable extends Drawable {
    public static final double COS_45_DEGREES = Math.cos(Math.toRadians(45.0d));

    /**
     * With corner padding, this adds (1 - cos 45°) times cornerRadius, about 0.293 times the
     * radius; for example, size 4 and radius 10 give about 6.93, and without padding the result is
     * just 4.
     */
    public static float computeShadowOffset(float shadowSize, float cornerRadius, boolean addCornerPadding) {
        return addCornerPadding ? (float) (((1.0d - COS_45_DEGREES) * cornerRadius) + shadowSize) : shadowSize;
    }

    /**
     * Uses the same corner term plus 1.5 times the size; size 4 and radius 10 give about 8.93, or
     * 6 without padding.
     */
    public static float computeShadowRadius(float shadowSize, float cornerRadius, boolean addCornerPadding) {
        if (addCornerPadding) {
            return (float) (((1.0d - COS_45_DEGREES) * cornerRadius) + (shadowSize * 1.5f));
        }
        return shadowSize * 1.5f;
    }
}
