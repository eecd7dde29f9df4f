/*
 * Shrinks a view as back-navigation progress grows, then animates it back to full size.
 * updateBackProgress turns interpolated progress into a shrink of up to two pixel distances read
 * from dimension resources, pivoting at the bottom edge. createRestoreAnimator returns the view
 * and its children to scale 1.
 */
package com.ua.selvirex.contacthdwidgets;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.util.Property;
import android.view.View;
import android.view.ViewGroup;

import com.zalranix.contactswidget.R;

public final class BackProgressScaleAnimator extends BackProgressAnimator {
    /**
     * Largest horizontal shrink in pixels; dividing it by the view width gives the scale fraction
     * removed at full progress.
     */
    public final float maxScaleXDistance;
    public final float maxScaleYDistance;

    public BackProgressScaleAnimator(View view) {
        super(view);
        Resources resources = view.getResources();
        this.maxScaleXDistance = resources.getDimension(R.dimen.m3_back_progress_bottom_container_max_scale_x_distance);
        this.maxScaleYDistance = resources.getDimension(R.dimen.m3_back_progress_bottom_container_max_scale_y_distance);
    }

    /**
     * Each direct child's scaleY is reset as well, because updateBackProgress scales children
     * vertically; only children present when the set is built are included.
     */
    public final AnimatorSet createRestoreAnimator() {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(ObjectAnimator.ofFloat(this.view, (Property<View, Float>) View.SCALE_X, 1.0F), ObjectAnimator.ofFloat(this.view, (Property<View, Float>) View.SCALE_Y, 1.0F));
        View view = this.view;
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                animatorSet.playTogether(ObjectAnimator.ofFloat(viewGroup.getChildAt(i), (Property<View, Float>) View.SCALE_Y, 1.0F));
            }
        }
        animatorSet.setInterpolator(new ProgressInterpolator(1));
        return animatorSet;
    }

    public final void updateBackProgress(float progress) {
        float interpolation = this.interpolator.getInterpolation(progress);
        View view = this.view;
        float width = view.getWidth();
        float height = view.getHeight();
        // A zero or negative size returns early, which also avoids dividing by zero below.
        if (width <= 0.0f || height <= 0.0f) {
            return;
        }
        // Example: width 400 and maxScaleXDistance 48 give 0.12, so interpolation 0.5 yields
        // scaleX 0.94; height 800 and maxScaleYDistance 24 give scaleY 0.985.
        float f2 = this.maxScaleXDistance / width;
        float f3 = this.maxScaleYDistance / height;
        float lerp = MathUtils.lerp(0.0f, f2, interpolation);
        float lerp2 = MathUtils.lerp(0.0f, f3, interpolation);
        float f4 = 1.0f - lerp;
        float f5 = 1.0f - lerp2;
        if (Float.isNaN(f4) || Float.isNaN(f5)) {
            return;
        }
        view.setScaleX(f4);
        view.setPivotY(height);
        view.setScaleY(f5);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childAt = viewGroup.getChildAt(i);
                // The child's pivot sits at the parent's top edge, and its scaleY of f4/f5
                // combines with the parent's f5 to give f4 overall, so children keep the
                // horizontal ratio: 0.94/0.985 ≈ 0.954.
                childAt.setPivotY(-childAt.getTop());
                childAt.setScaleY(f5 != 0.0f ? f4 / f5 : 1.0f);
            }
        }
    }
}
