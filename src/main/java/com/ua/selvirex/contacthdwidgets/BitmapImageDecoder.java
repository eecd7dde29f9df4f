/*
 * Turns an input into a BitmapHolder in one of two modes, fixed by the constructor. Kind 0 comes
 * from the no-argument constructor: it decodes an ImageDecoder source obtained from the input at
 * the requested size, and it owns a SharedImpl pool. Kind 1 wraps the bitmap that a BitmapSource
 * already holds, using the pool it was given. In both modes handles returns true once the kind's
 * check or cast on the input has passed.
 */
package com.ua.selvirex.contacthdwidgets;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.util.Log;

public final class BitmapImageDecoder implements DecoderSpec {
    public final int kind;

    public final BitmapPoolBase bitmapPool;

    public BitmapImageDecoder() {
        this.kind = 0;
        this.bitmapPool = new SharedImpl(19);
    }

    @Override
    public final DecodedResource decode(final Object o, final int n, final int n2, final LoadOptions loadOptions) {
        switch (this.kind) {
            case 0: {
                return this.decode(ImageDecoderCompat.asSource(o), n, n2, loadOptions);
            }
            default: {
                // No decoding happens here, so the requested width, height and options are
                // ignored.
                return BitmapHolder.obtain(((BitmapSource) o).getBitmap(), this.bitmapPool);
            }
        }
    }

    @Override
    public final boolean handles(final Object o, final LoadOptions loadOptions) {
        switch (this.kind) {
            case 0: {
                ImageDecoderCompat.checkSource(o);
                break;
            }
            default: {
                final BitmapSource bitmapSource = (BitmapSource) o;
                break;
            }
        }
        return true;
    }

    public BitmapHolder decode(
            final ImageDecoder.Source source,
            final int n,
            final int n2,
            final LoadOptions loadOptions
    ) {
        final Bitmap decodeBitmap = ImageDecoderCompat.decodeBitmap(source, new DecodeSizeListener(n, n2, loadOptions));
        // Priority 2 is Log.VERBOSE; a 400x300 result for a 200x150 request logs "Decoded
        // [400x300] for [200x150]".
        if (Log.isLoggable("BitmapImageDecoder", 2)) {
            final StringBuilder g = new StringBuilder("Decoded [");
            g.append(decodeBitmap.getWidth());
            g.append("x");
            g.append(decodeBitmap.getHeight());
            g.append("] for [");
            g.append(n);
            g.append("x");
            g.append(n2);
            g.append("]");
            Log.v("BitmapImageDecoder", g.toString());
        }
        return new BitmapHolder(decodeBitmap, (SharedImpl) this.bitmapPool);
    }

    public BitmapImageDecoder(final BitmapPoolBase bitmapPool) {
        this.kind = 1;
        this.bitmapPool = bitmapPool;
    }
}
