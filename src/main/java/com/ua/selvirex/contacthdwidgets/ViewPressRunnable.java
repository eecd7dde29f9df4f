/*
 * Delayed task for a TouchTarget, where kind chooses what it does when it runs. Kind 0 only stops
 * the parent from intercepting touches. Any other kind resets the target. Then, if the view is
 * enabled, is not long-clickable and the target reports it as long-pressable, this kind takes over
 * the gesture and sets longPressTriggered.
 */
package com.ua.selvirex.contacthdwidgets;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public final class ViewPressRunnable implements Runnable {

    public final int kind;
    public final TouchTarget owner;

    public ViewPressRunnable(TouchTarget touchTarget, int i) {
        this.kind = i;
        this.owner = touchTarget;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ViewParent parent = this.owner.view.getParent();
                if (parent != null) {
                    // Lets the view keep receiving the gesture instead of the parent taking it.
                    parent.requestDisallowInterceptTouchEvent(true);
                    return;
                }
                return;
            default:
                TouchTarget touchTarget = this.owner;
                touchTarget.reset();
                View view = touchTarget.view;
                // A disabled or long-clickable view is left alone after the reset.
                if (!view.isEnabled() || view.isLongClickable()) {
                    return;
                }
                if (touchTarget.isLongPressable()) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // Cancel the view's own touch handling
                    MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                    view.onTouchEvent(obtain);
                    obtain.recycle();
                    touchTarget.longPressTriggered = true;
                    return;
                }
                return;
        }
    }
}
