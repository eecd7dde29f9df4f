/*
 * Wraps a non-null Drawable as a pooled resource whose behavior is chosen by the integer kind
 * fixed at construction. Kind 0 reaches through the drawable into its frame loader and decoder,
 * and any other kind treats it as a plain drawable. get hands out a drawable, getSize estimates
 * memory use in bytes, prepareToDraw2 warms the current bitmap, and recycle returns decoder arrays
 * and bitmaps to their pools. recycle nulls the decoder buffer that getSize reads, so size queries
 * belong before recycling.
 */
package com.ua.selvirex.contacthdwidgets;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableResourceWrapper implements ResourceHolder, Initializer {
    /**
     * Selects the branch in every switch: 0 takes the frame-decoder path, and any other value
     * takes the generic drawable path.
     */
    public final int kind;
    public final Drawable drawable;

    public DrawableResourceWrapper(Drawable drawable, int i) {
        this.kind = i;
        StringFormatter.requireNonNullWithMessage("Argument must not be null", drawable);
        this.drawable = drawable;
    }

    @Override
    public final Object get() {
        Drawable drawable = this.drawable;
        // A drawable without constant state can't be cloned, so the shared instance is returned.
        // Otherwise each call builds a new drawable from the shared state, so callers don't share
        // per-instance state such as bounds.
        Drawable.ConstantState constantState = drawable.getConstantState();
        if (constantState == null) {
            return drawable;
        }
        return constantState.newDrawable();
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                ey0 gifFrameLoader = (ey0) ((xx0) this.drawable).k.frameLoader;
                GifFrameDecoder gifFrameDecoder = gifFrameLoader.a_2;
                // Adds the pixel array at 4 bytes per int entry, the buffer's limit, the data
                // length and the loader's n value. Example: 100 pixels, limit 50 and 200 data
                // bytes with n of 0 give 400 + 50 + 200 = 650.
                return gifFrameDecoder.pixels.length * 4 + gifFrameDecoder.buffer.limit() + gifFrameDecoder.data.length + gifFrameLoader.n;
            default:
                Drawable drawable = this.drawable;
                // Counts 4 bytes per pixel of intrinsic size, floored at 1 because a drawable with
                // no intrinsic size reports -1. Example: 10x20 gives 800, while -1x5 gives -20,
                // which becomes 1.
                return Math.max(1, drawable.getIntrinsicHeight() * drawable.getIntrinsicWidth() * 4);
        }
    }

    @Override
    public final Class getResourceClass() {
        switch (this.kind) {
            case 0:
                // Kind 0 reports a fixed class instead of the runtime class of the drawable.
                return xx0.class;
            default:
                return this.drawable.getClass();
        }
    }

    @Override
    public void prepareToDraw2() {
        switch (this.kind) {
            case 0:
                ((ey0) ((xx0) this.drawable).k.frameLoader).l.prepareToDraw();
                return;
            default:
                Drawable drawable = this.drawable;
                // The generic kind still checks the runtime type: a BitmapDrawable's bitmap is
                // prepared, the frame-decoder drawable goes through the same path as kind 0, and
                // any other drawable is left alone.
                if (drawable instanceof BitmapDrawable) {
                    ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
                } else if (drawable instanceof xx0) {
                    ((ey0) ((xx0) drawable).k.frameLoader).l.prepareToDraw();
                }
                return;
        }
    }

    private final void reset() {}

    @Override
    public final void recycle() {
        ByteArrayPool byteArrayPool2;
        ByteArrayPool byteArrayPool3;
        ByteArrayPool byteArrayPool4;
        // Only kind 0 frees anything; for every other kind recycle returns without touching the
        // drawable.
        switch (this.kind) {
            case 0:
                xx0 gifDrawable = (xx0) this.drawable;
                // Playback is stopped before the loader and decoder are torn down.
                gifDrawable.stop();
                gifDrawable.n = true;
                ey0 gifFrameLoader = (ey0) gifDrawable.k.frameLoader;
                GlideRequestManager glideRequestManager = gifFrameLoader.d;
                gifFrameLoader.c.clear();
                Bitmap bitmap = gifFrameLoader.l;
                if (bitmap != null) {
                    gifFrameLoader.e.h(bitmap);
                    gifFrameLoader.l = null;
                }
                gifFrameLoader.f = false;
                // Each held target is cleared through the request manager and its field nulled, so
                // a second recycle finds null and skips it.
                ImageTarget imageTarget = gifFrameLoader.i;
                if (imageTarget != null) {
                    glideRequestManager.clear(imageTarget);
                    gifFrameLoader.i = null;
                }
                ImageTarget imageTarget2 = gifFrameLoader.k;
                if (imageTarget2 != null) {
                    glideRequestManager.clear(imageTarget2);
                    gifFrameLoader.k = null;
                }
                ImageTarget imageTarget3 = gifFrameLoader.m;
                if (imageTarget3 != null) {
                    glideRequestManager.clear(imageTarget3);
                    gifFrameLoader.m = null;
                }
                GifFrameDecoder gifFrameDecoder = gifFrameLoader.a_2;
                DecodeContext decodeContext = gifFrameDecoder.decodeContext;
                gifFrameDecoder.lastFrame = null;
                byte[] data = gifFrameDecoder.data;
                // An array goes back to the byte array pool only when both the array and the pool
                // exist. With no pool, the array is simply dropped.
                if (!(data == null || (byteArrayPool4 = (ByteArrayPool) decodeContext.byteArrayPool) == null)) {
                    byteArrayPool4.release(data);
                }
                int[] pixels = gifFrameDecoder.pixels;
                if (!(pixels == null || (byteArrayPool3 = (ByteArrayPool) decodeContext.byteArrayPool) == null)) {
                    byteArrayPool3.release(pixels);
                }
                Bitmap bitmap2 = gifFrameDecoder.nextBitmap;
                if (bitmap2 != null) {
                    ((bm) decodeContext.bitmapPool).h(bitmap2);
                }
                // References are nulled after their release, so the decoder no longer points at
                // memory that now belongs to a pool.
                gifFrameDecoder.nextBitmap = null;
                gifFrameDecoder.buffer = null;
                gifFrameDecoder.reusable = null;
                byte[] scratch = gifFrameDecoder.scratch;
                if (!(scratch == null || (byteArrayPool2 = (ByteArrayPool) decodeContext.byteArrayPool) == null)) {
                    byteArrayPool2.release(scratch);
                }
                gifFrameLoader.j = true;
                return;
            default:
                return;
        }
    }
}
