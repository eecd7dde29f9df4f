/*
 * Listens to one half of a change animation run by SlideItemAnimator, either the old holder's view
 * or the new one's, chosen by mode. When the animation ends it detaches itself and restores the
 * view's alpha and translation. It then reports the holder as finished, removes it from
 * changeAnimations and asks the owner to dispatch if idle.
 */
package com.ua.selvirex.contacthdwidgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ViewAnimatorListener extends AnimatorListenerAdapter {
    // 0 handles the old holder of the change, anything else the new one
    public final int mode;
    public final View view;
    public final ViewPropertyAnimator viewAnimator;
    public final ChangeInfo info;
    public final SlideItemAnimator owner;

    public ViewAnimatorListener (SlideItemAnimator self, ChangeInfo changeInfo,
                                 ViewPropertyAnimator animator, View summaryView, int mode ) {
        this.mode = mode;
        this.owner = self;
        this.info = changeInfo;
        this.viewAnimator = animator;
        this.view = summaryView;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0:
                // Clearing the listener keeps it from firing for later animations run on this
                // animator; alpha 1 and zero offsets leave the view ready for reuse.
                this.viewAnimator.setListener(null);
                this.view.setAlpha(1.0F);
                this.view.setTranslationX(0.0F);
                this.view.setTranslationY(0.0F);
                this.owner.dispatchFinished(this.info.oldHolder);
                this.owner.changeAnimations.remove(this.info.oldHolder);
                // dispatchIfIdle comes last, after this holder has left changeAnimations.
                this.owner.dispatchIfIdle();
                return;
            default:
                // Same steps for the new holder.
                this.viewAnimator.setListener(null);
                this.view.setAlpha(1.0F);
                this.view.setTranslationX(0.0F);
                this.view.setTranslationY(0.0F);
                this.owner.dispatchFinished(this.info.newHolder);
                this.owner.changeAnimations.remove(this.info.newHolder);
                this.owner.dispatchIfIdle();
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // Only picks the holder for its mode; no start callback is sent.
        switch (this.mode) {
            case 0: {
                ListItemHolder holder = this.info.oldHolder;
                owner.getClass();
                return;
            }
            default: {
                ListItemHolder holder = this.info.newHolder;
                owner.getClass();
                return;
            }
        }
    }
}
