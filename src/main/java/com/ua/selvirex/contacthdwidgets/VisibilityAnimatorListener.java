/*
 * Applies a target visibility to a view once an animation or transition finishes, keeping layout
 * of the view's parent suppressed while it runs. The constructor captures the parent and
 * suppresses its layout at once. A forward end or a pause sets the final visibility unless the
 * animation was canceled, then lifts suppression. A reverse start or a resume makes the view
 * visible again. The suppressed field records the current state so the parent flag is only touched
 * when it changes, and the listener unregisters itself when the transition ends.
 */
package com.ua.selvirex.contacthdwidgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter implements TransitionEventListener
{
    public boolean canceled = false;
    public final boolean enabled;
    public final int visibility;
    public final ViewGroup parent;
    public final View view;
    public boolean suppressed;

    public VisibilityAnimatorListener(View view, int visibility)
    {
        super();
        this.view = view;
        this.visibility = visibility;
        // The parent is captured once; if the view has no parent this is null and both suppression
        // and invalidation are skipped.
        parent = (ViewGroup) view.getParent();
        enabled = true;
        suppressLayout(true);
    }

    @Override
    public final void onAnimationCancel(Animator animator)
    {
        // Cancel only records the fact; the later end callback still lifts suppression but leaves
        // the view's visibility unchanged.
        canceled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animator)
    {
        if (!canceled)
        {
            ViewVisibilityHelper.setTransitionVisibility(view, visibility);
            if (parent != null)
            {
                parent.invalidate();
            }
        }
        suppressLayout(false);
    }

    @Override
    public final void onAnimationRepeat(Animator animator)
    {
    }

    @Override
    public final void onAnimationStart(Animator animator)
    {
    }

    @Override
    public final void onAnimationStart(Animator animation, boolean isReverse)
    {
        if (isReverse)
        {
            // 0 is View.VISIBLE, so a reversed animation shows the view for its whole run.
            ViewVisibilityHelper.setTransitionVisibility(view, 0);
            if (parent != null)
            {
                parent.invalidate();
            }
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation, boolean isReverse)
    {
        if (!isReverse)
        {
            if (!canceled)
            {
                ViewVisibilityHelper.setTransitionVisibility(view, visibility);
                if (parent != null)
                {
                    parent.invalidate();
                }
            }
            suppressLayout(false);
        }
    }

    @Override
    public final void onTransitionCancel(TransitionBase transition)
    {
    }

    @Override
    public final void onTransitionEnd(TransitionBase transition)
    {
        // Removing itself stops this listener from receiving further events from the finished
        // transition.
        transition.removeListener(this);
    }

    @Override
    public final void onTransitionPause()
    {
        suppressLayout(false);
        // Pausing jumps the view to its target visibility immediately, which resume undoes by
        // making it visible again.
        if (!canceled)
        {
            ViewVisibilityHelper.setTransitionVisibility(view, visibility);
        }
    }

    @Override
    public final void onTransitionResume()
    {
        suppressLayout(true);
        if (!canceled)
        {
            ViewVisibilityHelper.setTransitionVisibility(view, 0);
        }
    }

    @Override
    public final void onTransitionStart(TransitionBase transition)
    {
    }

    public final void suppressLayout(boolean suppress)
    {
        // The flag helper runs only on a real change, so repeated calls with the same value are
        // ignored; with a null parent suppressed stays false.
        if (enabled && suppressed != suppress)
        {
            if (parent != null)
            {
                suppressed = suppress;
                ViewGroupFlags.setViewGroupFlag(parent, suppress);
            }
        }
    }
}
