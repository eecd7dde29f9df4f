/*
 * Static pass-throughs to View inset methods: dispatching insets down a view's hierarchy, letting
 * the view itself apply them, and asking the framework to deliver insets again.
 */
package com.ua.selvirex.contacthdwidgets;

import android.view.View;
import android.view.WindowInsets;

public abstract class ViewInsetsHelper {
    public static WindowInsets dispatchInsets(View view, WindowInsets windowInsets) {
        return view.dispatchApplyWindowInsets(windowInsets);
    }

    public static WindowInsets applyInsets(View view, WindowInsets windowInsets) {
        return view.onApplyWindowInsets(windowInsets);
    }

    public static void requestInsets(View view) {
        view.requestApplyInsets();
    }
}
