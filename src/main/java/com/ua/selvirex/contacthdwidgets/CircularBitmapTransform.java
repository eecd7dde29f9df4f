/*
 * Produces a square bitmap whose side is the smaller requested dimension. The source is scaled to
 * cover that square, centered, and drawn onto a pooled bitmap using the shared paints. Any
 * intermediate copy from prepareBitmap goes back to the pool afterwards. Cache identity rests on
 * idBytes, equals and hashCode, so all instances count as one transform.
 */
package com.ua.selvirex.contacthdwidgets;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.security.MessageDigest;

/**
 * Center-crops the image to the requested size and clips the result to a circle.
 */
public final class CircularBitmapTransform extends BitmapTransformBase {
    /**
     * These bytes feed the cache-key digest, so changing them changes every cache key built with
     * this transform.
     */
    public static final byte[] idBytes =
            "com.bumptech.glide.load.resource.bitmap.CircleCrop.1".getBytes(CacheKey.CHARSET);

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        messageDigest.update(idBytes);
    }

    @Override
    public final Bitmap transform(
            BitmapPool pool,
            Bitmap inBitmap,
            int outWidth,
            int outHeight) {

        Paint paint = CircleCropSupport.defaultPaint;
        // Example: outWidth 200 and outHeight 100 give a diameter of 100 and a radius of 50.
        int diameter = Math.min(outWidth, outHeight);

        final float radius = diameter / 2f;

        final int inWidth = inBitmap.getWidth();
        final int inHeight = inBitmap.getHeight();

        final float scaleX = (float) diameter / inWidth;
        final float scaleY = (float) diameter / inHeight;

        // max picks the scale that makes the image cover the square on both axes. Example: a
        // 400x200 source into 100 gives scaleX 0.25 and scaleY 0.5, so scale is 0.5 and the drawn
        // size is 200x100.
        final float scale = Math.max(scaleX, scaleY);

        final float scaledWidth = scale * inWidth;
        final float scaledHeight = scale * inHeight;
        // Negative offsets split the overflow evenly. For the 200x100 case above, left is -50 and
        // top is 0.
        final float left = (diameter - scaledWidth) / 2;
        final float top = (diameter - scaledHeight) / 2;

        final RectF destination = new RectF(left, top, left + scaledWidth, top + scaledHeight);

        Bitmap toTransform = CircleCropSupport.prepareBitmap(inBitmap, pool);

        // An RGBA_F16 source keeps F16 output; any other config gets ARGB_8888.
        boolean isHardwareConfig = Bitmap.Config.RGBA_F16.equals(inBitmap.getConfig());
        Bitmap.Config config = isHardwareConfig ? Bitmap.Config.RGBA_F16 : Bitmap.Config.ARGB_8888;
        Bitmap result = pool.get(diameter, diameter, config);
        result.setHasAlpha(true);

        // The paints are shared statics, so drawing happens under the shared lock and concurrent
        // transforms take turns.
        CircleCropSupport.drawLock.lock();
        try {
            Canvas canvas = new Canvas(result);
            canvas.drawCircle(radius, radius, radius, CircleCropSupport.circlePaint);
            canvas.drawBitmap(toTransform, null, destination, CircleCropSupport.bitmapPaint);
            // Detaches the canvas from the result before the result is returned.
            canvas.setBitmap(null);
        } finally {
            CircleCropSupport.drawLock.unlock();
        }
        // Only a separate copy made by prepareBitmap goes back to the pool; the caller's input
        // bitmap is never pooled here.
        if (!toTransform.equals(inBitmap)) {
            pool.put(toTransform);
        }
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        // Every instance equals every other, which matches the constant hashCode.
        return o instanceof CircularBitmapTransform;
    }

    @Override
    public final int hashCode() {
        return 1101716364;
    }
}
