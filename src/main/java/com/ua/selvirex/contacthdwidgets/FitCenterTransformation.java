/*
 * Bitmap transformation that scales an image to fit inside the requested width and height by
 * delegating to a shared fit-center helper with the given bitmap pool. Equality, hash code and
 * digest bytes are fixed for the class, so every instance counts as the same transformation when
 * cache keys are built.
 */
package com.ua.selvirex.contacthdwidgets;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public final class FitCenterTransformation extends BaseBitmapTransformation {
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(CacheKey.CHARSET);

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public final Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return BitmapTransformUtils.fitCenter(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof FitCenterTransformation;
    }

    @Override
    public final int hashCode() {
        return 1572326941;
    }
}
