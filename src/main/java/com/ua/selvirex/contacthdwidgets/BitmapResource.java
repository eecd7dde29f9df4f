/*
 * Image source contract: decode a bitmap with given options, report Glide image type and
 * orientation, prepare before drawing.
 */
package com.ua.selvirex.contacthdwidgets;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.ImageHeaderParser;

public interface BitmapResource {
    Bitmap decodeBitmap(BitmapFactory.Options options);

    ImageHeaderParser.ImageType getImageType();

    int getOrientation();

    void onPrepareDraw();
}
