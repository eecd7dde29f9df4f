/*
 * Abstract data-binding holder that stores five layout views handed to its constructor, next to
 * the root view and binding component it passes to ViewDataBinding.
 */
package com.ua.selvirex.contacthdwidgets;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public abstract class WidgetBaseHolder extends ViewDataBinding {

    public static final int NONE;

    static {
        NONE = 0;
    }

    public final ImageButton actionButton;

    public final FrameLayout contentFrame;

    public final LinearLayout contentLayout;

    public final LinearLayout footerLayout;

    public final RelativeLayout rootLayout;

    public WidgetBaseHolder(DataBindingComponent component, View view, ImageButton button, FrameLayout layout, LinearLayout linearLayout, RelativeLayout rootHolder, LinearLayout linearLayout2) {
        // The first argument is fixed at 0, and fields are filled by parameter position, so
        // rootHolder becomes rootLayout and the second LinearLayout becomes footerLayout.
        super(0, view, component);
        this.actionButton = button;
        this.contentFrame = layout;
        this.contentLayout = linearLayout;
        this.rootLayout = rootHolder;
        this.footerLayout = linearLayout2;
    }
}
