/*
 * Applies a target visibility to a view when an animation or transition finishes, and suppresses
 * layout on the view's parent while it runs. Suppression starts at construction and is released on
 * end or pause. A cancel only sets a flag, which stops the final visibility from being written but
 * still lets suppression be released. A transition pause applies the final visibility, and a
 * resume makes the view visible again.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter implements TransitionCallbacks {
    public boolean cancelled = false;
    public boolean isVisibleState;
    public final int finalVisibility;
    public final ViewGroup parent;
    public final boolean suppressLayout;
    public final View view;

    public VisibilityAnimatorListener(View view, int finalVisibility) {
        this.view = view;
        this.finalVisibility = finalVisibility;
        // The parent is read only once, here; a null parent disables suppression, and a parent
        // that is not a ViewGroup makes this cast throw.
        this.parent = (ViewGroup) view.getParent();
        this.suppressLayout = true;
        setSuppressLayout(true);
    }

    @Override
    public final void onTransitionStart(ViewTransition transition) {
    }

    @Override
    public final void onTransitionPause() {
        setSuppressLayout(false);
        if (cancelled) {
            return;
        }
        TransitionViewUtils.setTransitionVisibility(view, finalVisibility);
    }

    @Override
    public final void onTransitionResume() {
        setSuppressLayout(true);
        if (cancelled) {
            return;
        }
        // 0 is View.VISIBLE.
        TransitionViewUtils.setTransitionVisibility(view, 0);
    }

    @Override
    public final void removeSelfAsListener(ViewTransition transition) {
        transition.removeListener(this);
    }

    @Override
    public final void onTransitionEnd(ViewTransition transition) {
    }

    /**
     * Acts only when the requested state differs from isVisibleState, which records the last value
     * sent to the parent, so repeated calls do not resend it; with a null parent nothing is
     * recorded.
     */
    public final void setSuppressLayout(boolean suppress) {
        if (suppressLayout) {
            if (isVisibleState != suppress && parent != null) {
                isVisibleState = suppress;
                ViewGroupHelper.setSuppressLayout(parent, suppress);
            }
        }
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        // Only records the cancel; Animator still calls onAnimationEnd afterwards, and that call
        // releases suppression.
        cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animation, boolean isReverse) {
        // A reversed run ends without writing visibility or releasing suppression.
        if (isReverse) {
            return;
        }
        if (!cancelled) {
            TransitionViewUtils.setTransitionVisibility(view, finalVisibility);
            ViewGroup viewGroup = parent;
            if (viewGroup != null) {
                viewGroup.invalidate();
            }
        }
        setSuppressLayout(false);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animation, boolean isReverse) {
        if (isReverse) {
            // A reversed run makes the view visible (0) at its start and redraws the parent.
            TransitionViewUtils.setTransitionVisibility(view, 0);
            ViewGroup viewGroup = parent;
            if (viewGroup != null) {
                viewGroup.invalidate();
            }
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (!cancelled) {
            TransitionViewUtils.setTransitionVisibility(view, finalVisibility);
            ViewGroup viewGroup = parent;
            if (viewGroup != null) {
                viewGroup.invalidate();
            }
        }
        setSuppressLayout(false);
    }
}
