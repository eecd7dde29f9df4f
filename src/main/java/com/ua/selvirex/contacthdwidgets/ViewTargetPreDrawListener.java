/*
 * Acts as a pre-draw hook in one of two modes chosen by the constructor. In mode 0 it makes the
 * wrapped CoordinatorLayout re-run onChildViewsChanged before every draw. In mode 1 it weakly
 * holds a ViewSizeTracker and, on each pre-draw, computes target width and height from the view's
 * size, layout params and padding. Once both dimensions are usable, it notifies a snapshot of the
 * tracker's callbacks, unregisters the tracker's preDrawListener and empties its callback list,
 * after which this hook does nothing further.
 */
package com.ua.selvirex.contacthdwidgets;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class ViewTargetPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    // 0: target is a CoordinatorLayout, 1: target is a weak reference to a ViewSizeTracker
    public final int mode;
    /**
     * Typed as Object so one field can hold either target; onPreDraw casts it according to mode,
     * so mode and target must always be set together by the matching constructor.
     */
    public final Object target;

    /**
     * The weak reference keeps a listener that stays registered on the view from keeping the
     * tracker alive; once the tracker is collected, onPreDraw does nothing but return true.
     */
    public ViewTargetPreDrawListener(ViewSizeTracker viewSizeTracker) {
        this.mode = 1;
        this.target = new WeakReference<>(viewSizeTracker);
    }

    @Override
    public final boolean onPreDraw() {
        switch (this.mode) {
            case 0:
                ((CoordinatorLayout) this.target).onChildViewsChanged(0);
                return true;
            default:
                // Level 2 is Log.VERBOSE, so the message is built only when verbose logging is
                // enabled for this tag.
                if (Log.isLoggable( "ViewTarget", 2)) {
                    Log.v("ViewTarget", "OnGlobalLayoutListener called attachStateListener=" + this);
                }
                ViewSizeTracker viewSizeTracker = (ViewSizeTracker) ((WeakReference) this.target).get();
                if (viewSizeTracker != null) {
                    ArrayList arrayList = viewSizeTracker.callbacks;
                    View view = viewSizeTracker.view;
                    if (!arrayList.isEmpty()) {
                        int width = view.getWidth();
                        int paddingLeft = view.getPaddingLeft() + view.getPaddingRight();
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        // Horizontal padding is the left plus right sum; missing layout params are
                        // passed as 0.
                        int width2 = viewSizeTracker.getTargetSize(width, layoutParams != null ? layoutParams.width : 0, paddingLeft);
                        int height = view.getHeight();
                        int paddingBottom = view.getPaddingBottom() + view.getPaddingTop();
                        ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
                        int height2 = viewSizeTracker.getTargetSize(height, layoutParams2 != null ? layoutParams2.height : 0, paddingBottom);
                        // A size counts as ready when it is positive or exactly Integer.MIN_VALUE;
                        // for example, width2 = 0 skips the block, so callbacks stay queued and
                        // the listener remains registered for the next pre-draw.
                        if ((width2 > 0 || width2 == Integer.MIN_VALUE) && (height2 > 0 || height2 == Integer.MIN_VALUE)) {
                            // Iterates over a copy so a callback that changes the tracker's list
                            // during onSizeReady cannot cause a ConcurrentModificationException;
                            // every element must be a SizeReadyCallbackImpl or the cast fails.
                            Iterator it = new ArrayList(arrayList).iterator();
                            while (it.hasNext()) {
                                ((SizeReadyCallbackImpl) ((SizeReadyCallback) it.next())).onSizeReady(width2, height2);
                            }
                            ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                            // Removing a listener from an observer that is no longer alive throws
                            // IllegalStateException, hence the check.
                            if (viewTreeObserver.isAlive()) {
                                viewTreeObserver.removeOnPreDrawListener(viewSizeTracker.preDrawListener);
                            }
                            viewSizeTracker.preDrawListener = null;
                            // Clearing the list means each callback is notified exactly once for
                            // this measurement.
                            arrayList.clear();
                        }
                    }
                }
                // Returning true lets the current draw proceed in both modes.
                return true;
        }
    }

    /**
     * Holds the CoordinatorLayout strongly, unlike the tracker constructor.
     */
    public ViewTargetPreDrawListener(CoordinatorLayout coordinatorLayout) {
        this.mode = 0;
        this.target = coordinatorLayout;
    }
}
