/*
 * Shows a view with a circular reveal that grows from a point, or runs the reverse shrinking
 * circle and then applies a final visibility and calls back. The RevealPosition overloads turn a
 * corner or the center into coordinates in the view's own space and pass them on to the coordinate
 * overloads. Those use getMaxRevealRadius, so the circle at full size covers the entire view. The
 * animation runs only when DeviceInfo reports an SDK version above 21. Otherwise the end state is
 * applied at once.
 */
package com.ua.selvirex.contacthdwidgets.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewAnimationUtils;

@SuppressLint("NewApi")
public class RevealUtils {

    public enum RevealPosition {
        CENTER,
        TOP_LEFT,
        TOP_RIGHT,
        BOTTOM_LEFT,
        BOTTOM_RIGHT
    }

    /**
     * Grows a circle from radius 0 to the farthest corner. On SDK 21 and below, the view is simply
     * made visible. Any exception is caught here, so it never reaches the caller.
     */
    public static void showWithReveal(final View view, int centerX, int centerY) {
        try {
            if (DeviceInfo.getSdkVersion() > 21) {
                float finalRadius = getMaxRevealRadius(view, centerX, centerY);
                Animator anim;
                anim = ViewAnimationUtils.createCircularReveal(view, centerX, centerY, 0, finalRadius);
                // The view is made visible just before the animator starts, so the reveal can be
                // seen.
                view.setVisibility(View.VISIBLE);
                anim.start();
            } else {
                view.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            com.b.a.f.a("Show reveal exception: " + e.getMessage());
        }
    }

    /**
     * Positions resolve from the view's current size. Before layout, width and height are 0, so
     * every position becomes (0, 0).
     */
    public static void showWithReveal(final View view, RevealPosition revealPosition) {
        int centerX = 0;
        int centerY = 0;

        switch (revealPosition) {
            case TOP_LEFT: {
                centerX = 0;
                centerY = 0;
                break;
            }
            case TOP_RIGHT: {
                centerX = view.getWidth();
                centerY = 0;
                break;
            }
            case BOTTOM_LEFT: {
                centerX = 0;
                centerY = view.getHeight();
                break;
            }
            case BOTTOM_RIGHT: {
                centerX = view.getWidth();
                centerY = view.getHeight();
                break;
            }
            case CENTER: {
                centerX = view.getWidth() / 2;
                centerY = view.getHeight() / 2;
                break;
            }
            default: {
                centerX = view.getWidth() / 2;
                centerY = view.getHeight() / 2;
                break;
            }
        }

        showWithReveal(view, centerX, centerY);
    }

    /**
     * Uses GONE as the visibility to apply at the end.
     */
    public static void showWithReveal(final View view, int centerX, int centerY, final RevealCallback callback) {
        showWithReveal(view, centerX, centerY, View.GONE, callback);
    }

    /**
     * Unlike the first overload, this shrinks the circle from full radius to 0 and has no
     * exception handling. The final visibility is set before the callback runs, so the callback
     * sees the view in its end state.
     */
    public static void showWithReveal(final View view, final int centerX, final int centerY, final int visibilityWhenFinished, final RevealCallback callback) {
        if (DeviceInfo.getSdkVersion() > 21) {
            float finalRadius = getMaxRevealRadius(view, centerX, centerY);
            Animator anim = ViewAnimationUtils.createCircularReveal(view, centerX, centerY, finalRadius, 0);
            anim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    view.setVisibility(visibilityWhenFinished);
                    if (callback != null)
                        callback.onRevealEnd();
                }
            });
            anim.start();
        } else {
            view.setVisibility(visibilityWhenFinished);
            if (callback != null)
                callback.onRevealEnd();
        }
    }

    /**
     * Resolves the position in the same way as the callback-less overload, then delegates with
     * GONE as the final visibility.
     */
    public static void showWithReveal(View view, RevealPosition revealPosition, RevealCallback callback) {
        int centerX = 0;
        int centerY = 0;

        switch (revealPosition) {
            case TOP_LEFT: {
                centerX = 0;
                centerY = 0;
                break;
            }
            case TOP_RIGHT: {
                centerX = view.getWidth();
                centerY = 0;
                break;
            }
            case BOTTOM_LEFT: {
                centerX = 0;
                centerY = view.getHeight();
                break;
            }
            case BOTTOM_RIGHT: {
                centerX = view.getWidth();
                centerY = view.getHeight();
                break;
            }
            case CENTER: {
                centerX = view.getWidth() / 2;
                centerY = view.getHeight() / 2;
                break;
            }
            default: {
                centerX = view.getWidth() / 2;
                centerY = view.getHeight() / 2;
                break;
            }
        }

        showWithReveal(view, centerX, centerY, callback);
    }

    /**
     * Distance from the center to the farthest corner, so the circle covers the whole view.
     * Corners are in the view's own coordinates, from (0, 0) to its size. For example, a 100×100
     * view at (0, 0) with center (50, 50) gives about 70.7.
     */
    public static float getMaxRevealRadius(View view, int centerX, int centerY) {

        float topLeftCornerX = 0;
        float topLeftCornerY = 0;
        float topRightCornerX = view.getWidth();
        float topRightCornerY = 0;
        float bottomLeftCornerX = 0;
        float bottomLeftCornerY = view.getHeight();
        float bottomRightCornerX = view.getWidth();
        float bottomRightCornerY = view.getHeight();

        double topLeftCornerDistance = Math.hypot(topLeftCornerX - centerX, topLeftCornerY - centerY);
        double topRightCornerDistance = Math.hypot(topRightCornerX - centerX, topRightCornerY - centerY);
        double bottomLeftCornerDistance = Math.hypot(bottomLeftCornerX - centerX, bottomLeftCornerY - centerY);
        double bottomRightCornerDistance = Math.hypot(bottomRightCornerX - centerX, bottomRightCornerY - centerY);

        double max = Math.max(topLeftCornerDistance, topRightCornerDistance);
        max = Math.max(max, bottomLeftCornerDistance);
        max = Math.max(max, bottomRightCornerDistance);

        return (float) max;
    }

    /**
     * Called once the hide reveal has finished, or at once when no animation runs. It may be null,
     * and then it is skipped.
     */
    public interface RevealCallback {
        void onRevealEnd();
    }

}
