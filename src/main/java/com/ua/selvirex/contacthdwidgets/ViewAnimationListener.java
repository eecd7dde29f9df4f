/*
 * Animator update listener that applies each animated float to a view, either as alpha or as
 * scale. The choice comes from a mode fixed at construction.
 */
package com.ua.selvirex.contacthdwidgets;

import android.animation.ValueAnimator;
import android.view.View;

public final class ViewAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final ViewAnimation target;

    public ViewAnimationListener(ViewAnimation animation, int i) {
        this.mode = i;
        this.target = animation;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.mode) {
            // Mode 0 fades: the animated value goes straight to alpha, so 0.5 leaves the view half
            // transparent.
            case 0:
                BaseViewAnimation fadeAnimation = this.target;
                fadeAnimation.getClass();
                // The animator must produce Float values, otherwise this cast throws a
                // ClassCastException.
                float alpha = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                fadeAnimation.view.setAlpha(alpha);
                return;
            // Every other mode scales both axes by the same value, so 1.2 grows the view by a
            // fifth in each direction.
            default:
                BaseViewAnimation scaleAnimation = this.target;
                scaleAnimation.getClass();
                float scale = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                View view = scaleAnimation.view;
                view.setScaleX(scale);
                view.setScaleY(scale);
                return;
        }
    }
}
