/*
 * Wraps a platform WindowInsets, computing its stable insets lazily and caching them, and answers
 * the consume calls with new compat insets.
 */
package com.ua.selvirex.contacthdwidgets;

import android.view.WindowInsets;

public class WindowInsetsImpl extends WindowInsetsBaseImpl {
    public EdgeInsets stableInsets;

    public WindowInsetsImpl(WindowInsetsCompat2 windowInsetsCompat2, WindowInsets windowInsets) {
        super(windowInsetsCompat2, windowInsets);
        // null marks the stable insets as not yet computed.
        this.stableInsets = null;
    }

    @Override
    public WindowInsetsCompat2 consumeStableInsets() {
        // Returns a new compat object built from the platform result with a null first argument,
        // leaving this object unchanged; consumeSystemWindowInsets works the same way.
        return WindowInsetsCompat2.toWindowInsetsCompat(null, this.platformInsets.consumeStableInsets());
    }

    @Override
    public WindowInsetsCompat2 consumeSystemWindowInsets() {
        return WindowInsetsCompat2.toWindowInsetsCompat(null, this.platformInsets.consumeSystemWindowInsets());
    }

    @Override
    public final EdgeInsets getStableInsets() {
        if (this.stableInsets == null) {
            WindowInsets insets = this.platformInsets;
            this.stableInsets = EdgeInsets.of(insets.getStableInsetLeft(), insets.getStableInsetTop(), insets.getStableInsetRight(), insets.getStableInsetBottom());
        }
        return this.stableInsets;
    }

    @Override
    public boolean isConsumed() {
        return this.platformInsets.isConsumed();
    }

    @Override
    public void setStableInsets(EdgeInsets edgeInsets) {
        // Setting null makes the next getStableInsets call recompute the insets from the platform
        // values.
        this.stableInsets = edgeInsets;
    }
}
