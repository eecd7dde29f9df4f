package com.ua.selvirex.contacthdwidgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.BindingComponent;
import unnamed.DataBindingBase;

/**
 * Base binding holding an icon, a content layout, an action icon and a title view. Subclasses
 * supply these views from their layout.
 */
public abstract class SimpleViewBindingBase extends DataBindingBase {
    public static final int DEFAULT_ID;
    public final ImageView iconView;
    public final LinearLayout contentLayout;
    public final ImageView actionIcon;
    public final TextView titleView;

    static {
        DEFAULT_ID = 0;
    }

    public SimpleViewBindingBase(BindingComponent bindingComponent, View view, ImageView imageView, LinearLayout linearLayout, ImageView imageView2, TextView textView) {
        super(0, view, bindingComponent);
        this.iconView = imageView;
        this.contentLayout = linearLayout;
        this.actionIcon = imageView2;
        this.titleView = textView;
    }
}
