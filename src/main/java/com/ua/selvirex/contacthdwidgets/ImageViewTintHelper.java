/*
 * Static pass-through helpers that read and set an ImageView's image tint list and tint mode by
 * calling the view's own tint methods directly. The class is abstract and only holds static
 * methods, so it is never instantiated.
 */
package com.ua.selvirex.contacthdwidgets;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.widget.ImageView;

public abstract class ImageViewTintHelper {
    public static ColorStateList getImageTintList(ImageView view) {
        return view.getImageTintList();
    }

    public static PorterDuff.Mode getImageTintMode(ImageView view) {
        return view.getImageTintMode();
    }

    public static void setImageTintList(ImageView view, ColorStateList tintList) {
        view.setImageTintList(tintList);
    }

    public static void setImageTintMode(ImageView view, PorterDuff.Mode tintMode) {
        view.setImageTintMode(tintMode);
    }
}
