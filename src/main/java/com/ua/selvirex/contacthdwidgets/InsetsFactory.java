/*
 * Static helper wrapping Insets.of, taking left, top, right and bottom.
 */
package com.ua.selvirex.contacthdwidgets;

import android.graphics.Insets;

public abstract class InsetsFactory {
    public static Insets createInsets(int i, int i2, int i3, int i4) {
        return Insets.of(i, i2, i3, i4);
    }
}
