package com.ua.selvirex.contacthdwidgets;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Merged window-insets listener for side panels; kind 1 (the drawer's navigation view): pads it
 * clear of the status and navigation bars.
 */
public final class ViewInsetsListener implements OnApplyWindowInsetsListener {
    public final int kind;

    public ViewInsetsListener(int kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        switch (kind) {
            default:
                view.setPadding(view.getPaddingLeft(), bars.top, view.getPaddingRight(), bars.bottom);
        }
        return insets;
    }
}
