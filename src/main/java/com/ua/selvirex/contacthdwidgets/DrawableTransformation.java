/*
 * Lets Glide apply a bitmap transformation to a drawable resource. The drawable is first drawn
 * into a bitmap from Glide's bitmap pool. The wrapped transformation then runs on that bitmap, and
 * its result goes back out as a new BitmapResource built with the app's resources. When the
 * drawable cannot be converted, isRequired decides between passing the input through and throwing.
 * The cache key, equality and hash all come from the wrapped transformation alone.
 */
package com.ua.selvirex.contacthdwidgets;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.security.MessageDigest;

public final class DrawableTransformation implements Transformation {
    /**
     * When true, a drawable that cannot become a bitmap is an error instead of being returned
     * untouched.
     */
    public final boolean isRequired;
    public final Transformation wrapped;

    public DrawableTransformation(Transformation wrapped, boolean isRequired) {
        this.wrapped = wrapped;
        this.isRequired = isRequired;
    }

    @Override
    public final Resource transform(Context context, Resource resource, int width, int height) {
        BitmapPool bitmapPool = com.bumptech.glide.Glide.get(context).bitmapPool;
        Drawable drawable = (Drawable) resource.get();
        BitmapResource bitmapResource = IntentUtils.convertToBitmap(bitmapPool, drawable, width, height);
        // A null result means no bitmap was produced for this drawable at the requested width and
        // height.
        if (bitmapResource == null) {
            if (!this.isRequired) {
                return resource;
            }
            throw new IllegalArgumentException("Unable to convert " + drawable + " to a Bitmap");
        }
        Resource transformed = this.wrapped.transform(context, bitmapResource, width, height);
        // An unchanged result means the transformation did nothing, so the temporary bitmap is
        // recycled and the original drawable resource is returned instead of a copy.
        if (transformed.equals(bitmapResource)) {
            transformed.recycle();
            return resource;
        }
        return new BitmapResource(context.getResources(), transformed);
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        this.wrapped.updateDiskCacheKey(messageDigest);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof DrawableTransformation) {
            return this.wrapped.equals(((DrawableTransformation) obj).wrapped);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.wrapped.hashCode();
    }
}
