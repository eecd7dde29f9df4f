/*
 * Forwards the flag to Window.setDecorFitsSystemWindows on the given window, with no checks.
 */
package com.ua.selvirex.contacthdwidgets;

import android.view.Window;

public abstract class DecorWindowHelper {
    public static void setDecorFitsWindows(Window window, boolean isEnabled) {
        window.setDecorFitsSystemWindows(isEnabled);
    }
}
