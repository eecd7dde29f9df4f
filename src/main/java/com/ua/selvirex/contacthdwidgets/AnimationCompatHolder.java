/*
 * Picks an animation implementation by platform level: API 30 and later wrap the object from
 * CompressFormats.createAnimation, and older releases get AnimationImplLegacy built from the same
 * three arguments.
 */
package com.ua.selvirex.contacthdwidgets;

import android.os.Build;
import android.view.animation.Interpolator;

public final class AnimationCompatHolder {
    public AnimationImpl delegate;

    public AnimationCompatHolder(int i, Interpolator interpolator, long duration) {
        AnimationImpl impl;
        if (Build.VERSION.SDK_INT >= 30) {
            impl = new AnimationImplApi30(CompressFormats.createAnimation(i, interpolator, duration));
        } else {
            impl = new AnimationImplLegacy(i, interpolator, duration);
        }
        this.delegate = impl;
    }
}
