package com.ua.selvirex.contacthdwidgets;

import android.view.View;

/**
 * Adds window insets to fixed base padding on every pass, so repeated passes never accumulate.
 */
public final class PaddingInsetsListener implements ResponseParser {
    public final int height;
    public final int left;
    public final int right;
    public final int top;
    public final View view;

    public PaddingInsetsListener(View view, int i, int i2, int i3, int i4) {
        this.height = i;
        this.view = view;
        this.left = i2;
        this.top = i3;
        this.right = i4;
    }

    @Override
    public final WindowInsetsCompat2 parse(View view, WindowInsetsCompat2 windowInsetsCompat2) {
        EdgeInsets insets = windowInsetsCompat2.impl.getInsets(7);
        View view2 = this.view;
        int i = this.height;
        // A negative height leaves the layout height alone. Otherwise the height grows by the top
        // inset; for example, 56 with a top inset of 24 becomes 80.
        if (i >= 0) {
            view2.getLayoutParams().height = i + insets.top;
            view2.setLayoutParams(view2.getLayoutParams());
        }
        // Bottom padding is kept as it is.
        view2.setPadding(this.left + insets.left, this.top + insets.top, this.right + insets.right, view2.getPaddingBottom());
        return windowInsetsCompat2;
    }
}
