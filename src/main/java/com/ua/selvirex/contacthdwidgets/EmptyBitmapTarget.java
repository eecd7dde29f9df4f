/*
 * Bitmap target that hands its corner radius to the base class and discards every bitmap it
 * receives.
 */
package com.ua.selvirex.contacthdwidgets;

import android.graphics.Bitmap;

public final class EmptyBitmapTarget extends BitmapTargetBase {

    @Override
    public final void onBitmapReady(Bitmap bitmap) {
    }

    public EmptyBitmapTarget(int cornerRadius) {
        super(cornerRadius);
    }
}
