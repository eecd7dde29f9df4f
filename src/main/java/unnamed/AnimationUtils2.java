package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewAnimationUtils;

/**
 * Circular reveal and hide of a panel around a point inside it.
 */
public final class AnimationUtils2 {
    private AnimationUtils2() {
    }

    public static void circularReveal(View view, int centerX, int centerY) {
        float radius = (float) Math.hypot(Math.max(centerX, view.getWidth() - centerX), Math.max(centerY, view.getHeight() - centerY));
        view.setVisibility(View.VISIBLE);
        if (view.isAttachedToWindow()) {
            ViewAnimationUtils.createCircularReveal(view, centerX, centerY, 0f, radius).start();
        }
    }

    /** Closes an open folder panel towards its folder, then runs onClosed. */
    public static void animateFolder(final View view, int centerX, int centerY, final Runnable onClosed) {
        if (!view.isAttachedToWindow()) {
            view.setVisibility(View.GONE);
            onClosed.run();
            return;
        }
        float radius = (float) Math.hypot(Math.max(centerX, view.getWidth() - centerX), Math.max(centerY, view.getHeight() - centerY));
        Animator animator = ViewAnimationUtils.createCircularReveal(view, centerX, centerY, radius, 0f);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
                onClosed.run();
            }
        });
        animator.start();
    }

    public static void circularHide(final View view, int centerX, int centerY) {
        if (!view.isAttachedToWindow()) {
            view.setVisibility(View.GONE);
            return;
        }
        float radius = (float) Math.hypot(Math.max(centerX, view.getWidth() - centerX), Math.max(centerY, view.getHeight() - centerY));
        Animator animator = ViewAnimationUtils.createCircularReveal(view, centerX, centerY, radius, 0f);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
            }
        });
        animator.start();
    }
}
