/*
 * Draws a TextView into a Bitmap after copying an ImageView's current width and height onto it.
 */
package com.ua.selvirex.contacthdwidgets.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.TextView;

public class WidgetTextUtils {

    public static Bitmap convertTextViewToBitmap(ImageView imageView, TextView textView) {
        textView.setWidth(imageView.getWidth());
        textView.setHeight(imageView.getHeight());
        return UIUtils.getBitmapByView(textView, null);
    }
}
