/*
 * Listener for a list item's view-property animation that reports completion back to its
 * DefaultItemAnimator. The constructor chosen sets the variant. Argument order (animation, view)
 * gives 0, which on end restores alpha and removes the holder from mRemoveAnimations. Order (view,
 * animation) gives 1, which restores alpha on cancel and on end removes the holder from
 * mAddAnimations. Either way the end handler clears the listener, dispatches the finished holder
 * and then calls dispatchFinishedWhenDone.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ItemAnimationListener extends AnimatorListenerAdapter {
    /**
     * Fixed by whichever constructor ran; nothing sets it afterwards.
     */
    public final byte variant;
    public final ViewPropertyAnimator animation;
    public final ItemViewHolder2 holder;
    public final DefaultItemAnimator owner;
    public final View view;

    public ItemAnimationListener(DefaultItemAnimator owner, ItemViewHolder2 holder, ViewPropertyAnimator animation, View view) {
        this.variant = 0;
        this.owner = owner;
        this.holder = holder;
        this.animation = animation;
        this.view = view;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        // Variant 0 leaves cancel to the adapter's default; variant 1 sets alpha back to 1 so the
        // view is not left at an intermediate alpha.
        switch (this.variant) {
            case 0:
                super.onAnimationCancel(animator);
                return;
            default:
                this.view.setAlpha(1.0f);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        byte variant = this.variant;
        ItemViewHolder2 holder = this.holder;
        DefaultItemAnimator owner = this.owner;
        ViewPropertyAnimator animation2 = this.animation;
        View view = this.view;
        switch (variant) {
            case 0:
                // Detaching the listener first keeps this instance from receiving callbacks when
                // the view's ViewPropertyAnimator is reused for a later animation.
                animation2.setListener(null);
                view.setAlpha(1.0f);
                // The holder is reported finished before it leaves the pending list, and
                // dispatchFinishedWhenDone runs last, so it sees the list without this holder.
                owner.dispatchAnimationFinished(holder);
                owner.mRemoveAnimations.remove(holder);
                owner.dispatchFinishedWhenDone();
                return;
            default:
                animation2.setListener(null);
                owner.dispatchAnimationFinished(holder);
                owner.mAddAnimations.remove(holder);
                owner.dispatchFinishedWhenDone();
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        byte variant = this.variant;
        DefaultItemAnimator owner = this.owner;
        switch (variant) {
            case 0:
                // Both variants only call getClass on owner, which throws on a null owner and
                // otherwise does nothing.
                owner.getClass();
                return;
            default:
                owner.getClass();
                return;
        }
    }

    /**
     * Takes the same fields as the other constructor and differs only in argument order; this one
     * sets variant 1.
     */
    public ItemAnimationListener(DefaultItemAnimator owner, ItemViewHolder2 holder, View view, ViewPropertyAnimator animation) {
        this.variant = 1;
        this.owner = owner;
        this.holder = holder;
        this.view = view;
        this.animation = animation;
    }
}
