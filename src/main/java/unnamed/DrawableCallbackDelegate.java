/*
 * Forwards a child drawable's invalidate, schedule and unschedule callbacks to the owning
 * HostDrawable, ignoring which drawable raised them, so the owner acts as if it had made each
 * request itself.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableCallbackDelegate implements Drawable.Callback {
   
   public final HostDrawable owner;
   
   public DrawableCallbackDelegate(HostDrawable owner) {
      this.owner = owner;
   }
   
   @Override
   public final void invalidateDrawable(Drawable who) {
      owner.invalidateSelf();
   }
   
   @Override
   public final void scheduleDrawable(Drawable who, Runnable what, long when) {
      owner.scheduleSelf(what, when);
   }
   
   @Override
   public final void unscheduleDrawable(Drawable who, Runnable what) {
      owner.unscheduleSelf(what);
   }
}
