/*
 * Exposes static getters and setters for a view's elevation, each passing straight through to
 * ViewElevationCompat.
 */
package com.ua.selvirex.contacthdwidgets;

import android.view.View;

public abstract class ViewElevation {
    public static float getElevation(View view) {
        return ViewElevationCompat.getElevation(view);
    }

    public static void setElevation(View view, float elevation) {
        ViewElevationCompat.setElevation(view, elevation);
    }
}
