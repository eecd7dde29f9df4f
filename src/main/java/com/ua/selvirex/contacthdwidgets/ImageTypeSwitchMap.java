/*
 * Builds a lookup from Glide's ImageHeaderParser.ImageType ordinals to small case numbers so code
 * can branch on WebP variants. WEBP maps to 1, WEBP_A to 2 and ANIMATED_WEBP to 3, and every other
 * type stays 0.
 */
package com.ua.selvirex.contacthdwidgets;

import com.bumptech.glide.load.ImageHeaderParser;

// Switch indices for the WebP image types.
public abstract class ImageTypeSwitchMap {
    /**
     * Sized by the enum's length when the class loads, so every ordinal has a slot that starts at
     * 0.
     */
    public static final int[] $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType = new int[ImageHeaderParser.ImageType.values().length];

    static {
        // Each assignment sits in its own try. If the running Glide lacks one of these constants,
        // the NoSuchFieldError is swallowed, that slot stays 0 and the remaining constants are
        // still mapped.
        try {
            $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType[ImageHeaderParser.ImageType.WEBP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType[ImageHeaderParser.ImageType.WEBP_A.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType[ImageHeaderParser.ImageType.ANIMATED_WEBP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
