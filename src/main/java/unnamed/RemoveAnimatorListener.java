/*
 * Listener for a removal animation run by ItemAnimator on one view. On cancel it resets any
 * translation that was applied. On end it detaches itself, reports the view holder finished, drops
 * the holder from removeAnimations and calls dispatchFinishedWhenDone.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class RemoveAnimatorListener extends AnimatorListenerAdapter {
   
   public final ItemAnimator adapter;
   public final ItemViewHolder2 viewHolder;
   public final int deltaX;
   public final View view;
   public final int deltaY;
   public final ViewPropertyAnimator animator;
   
   public RemoveAnimatorListener(ItemAnimator adapter, ItemViewHolder2 viewHolder, int deltaX, View view, int deltaY, ViewPropertyAnimator animator) {
      this.adapter = adapter;
      this.viewHolder = viewHolder;
      this.deltaX = deltaX;
      this.view = view;
      this.deltaY = deltaY;
      this.animator = animator;
   }
   
   @Override
   public final void onAnimationCancel(Animator animator) {
      int deltaX = this.deltaX;
      // Only axes with a nonzero delta were moved, so only those are reset to 0.
      if (deltaX != 0) {
         view.setTranslationX(0.0F);
      }

      if (deltaY != 0) {
         view.setTranslationY(0.0F);
      }
   }
   
   @Override
   public final void onAnimationEnd(Animator animator) {
      // Clears the listener first, so that later use of the same ViewPropertyAnimator does not
      // call back into this holder's cleanup.
      this.animator.setListener(null);
      adapter.dispatchAnimationFinished(viewHolder);
      // The holder leaves removeAnimations before dispatchFinishedWhenDone runs, so that call sees
      // the list without it.
      adapter.removeAnimations.remove(viewHolder);
      adapter.dispatchFinishedWhenDone();
   }
   
   @Override
   public final void onAnimationStart(Animator animator) {
      adapter.getClass();
   }
}
