/*
 * Drives the fling and smooth-scroll animations of a RecyclerView frame by frame. fling and
 * smoothScrollBy start the OverScroller at 0,0 and post this Runnable. Each run advances the
 * scroller and turns the change since lastX and lastY into a step. It offers that step to
 * pre-scroll handling, scrolls, offers the rest to post-scroll handling, and reposts until the
 * motion ends or meets a limit. The animating and postponed flags defer any repost requested
 * during run to its end, so only one callback is queued.
 */
package com.ua.selvirex.contacthdwidgets;

import android.os.Build;
import android.view.animation.Interpolator;
import android.widget.OverScroller;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.WeakHashMap;

public final class RecyclerViewFlinger implements Runnable {
    public boolean animating;
    /**
     * An OverScroller's interpolator is fixed when the scroller is built, so switching
     * interpolators means building a new scroller; this field records which one the current
     * scroller uses.
     */
    public Interpolator interpolator;
    public int lastX;
    public int lastY;
    public boolean postponed;
    public OverScroller scroller;
    public final RecyclerView recyclerView;

    public RecyclerViewFlinger(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        ScrollInterpolator interpolator = RecyclerView.T0;
        this.interpolator = RecyclerView.T0;
        this.animating = false;
        this.postponed = false;
        this.scroller = new OverScroller(recyclerView.getContext(), interpolator);
    }

    public final void fling(int vx, int vy) {
        RecyclerView rv = this.recyclerView;
        // State 2 is RecyclerView's settling state; run sets 0, the idle state, once the motion
        // ends.
        rv.setScrollState(2);
        this.lastY = 0;
        this.lastX = 0;
        Interpolator interpolator = this.interpolator;
        ScrollInterpolator defaultInterpolator = RecyclerView.T0;
        if (interpolator != defaultInterpolator) {
            this.interpolator = defaultInterpolator;
            this.scroller = new OverScroller(rv.getContext(), defaultInterpolator);
        }
        // The scroller starts at 0,0 with unbounded limits, so it never clamps; run ends the
        // motion when a moving axis has distance left over.
        this.scroller.fling(0, 0, vx, vy, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
        this.postOnAnimationIfNeeded();
    }

    public final void postOnAnimationIfNeeded() {
        // Inside run the request is only recorded, and run reposts at its end. Otherwise any
        // queued copy is removed first, so the view never holds two.
        if (this.animating) {
            this.postponed = true;
        } else {
            RecyclerView rv = this.recyclerView;
            rv.removeCallbacks(this);
            WeakHashMap viewMap = ViewSupport.viewMap;
            rv.postOnAnimation(this);
        }
    }

    public final void smoothScrollBy(int dx, int dy, int duration, Interpolator interpolator) {
        RecyclerView rv = this.recyclerView;
        // Integer.MIN_VALUE asks for a computed duration based on the larger axis, vertical on
        // ties. For example, dy 540 in a view 1080 high gives (0.5 + 1) * 300 = 450 ms.
        if (duration == Integer.MIN_VALUE) {
            int absDx = Math.abs(dx);
            int absDy = Math.abs(dy);
            boolean horizontal = absDx > absDy;
            // Duration grows with the distance relative to the view size, capped at 2000 ms
            duration = Math.min((int) (((float) (horizontal ? absDx : absDy) / (horizontal ? rv.getWidth() : rv.getHeight()) + 1.0F) * 300.0F), 2000);
        }
        Interpolator interpolator2 = interpolator == null ? RecyclerView.T0 : interpolator;
        if (this.interpolator != interpolator2) {
            this.interpolator = interpolator2;
            this.scroller = new OverScroller(rv.getContext(), interpolator2);
        }
        // lastX and lastY are reset because the new motion starts at 0,0 and run measures each
        // step from them.
        this.lastY = 0;
        this.lastX = 0;
        rv.setScrollState(2);
        this.scroller.startScroll(0, 0, dx, dy, duration);
        this.postOnAnimationIfNeeded();
    }

    @Override
    public final void run() {
        RecyclerView rv = this.recyclerView;
        int[] consumed = rv.D0;
        // Without rv.x, the callback is removed and the scroller aborted, ending the motion
        // without touching the scroll state.
        if (rv.x == null) {
            rv.removeCallbacks(this);
            this.scroller.abortAnimation();
            return;
        }
        this.postponed = false;
        // animating stays true for the rest of this run, so any postOnAnimationIfNeeded call made
        // meanwhile only sets postponed.
        this.animating = true;
        rv.p();
        OverScroller scroller = this.scroller;
        if (scroller.computeScrollOffset()) {
            int currX = scroller.getCurrX();
            int currY = scroller.getCurrY();
            // The scroller reports absolute positions from 0,0, so the step is the difference from
            // the last position; currY 130 after lastY 100 gives 30.
            int deltaX = currX - this.lastX;
            int deltaY = currY - this.lastY;
            this.lastX = currX;
            this.lastY = currY;
            int unconsumedX = RecyclerView.o(deltaX, rv.S, rv.U, rv.getWidth());
            int unconsumedY = RecyclerView.o(deltaY, rv.T, rv.V, rv.getHeight());
            // consumed, preScrollConsumed and postScrollConsumed all alias rv.D0, so the
            // subtractions after rv.v and rv.w read what those calls just wrote.
            int[] preScrollConsumed = rv.D0;
            preScrollConsumed[0] = 0;
            preScrollConsumed[1] = 0;
            if (rv.v(unconsumedX, unconsumedY, preScrollConsumed, null, 1)) {
                unconsumedX -= consumed[0];
                unconsumedY -= consumed[1];
            }
            // Mode 2 is View.OVER_SCROLL_NEVER; in that mode rv.n is skipped, and so is the edge
            // absorption further down.
            if (rv.getOverScrollMode() != 2) {
                rv.n(unconsumedX, unconsumedY);
            }
            int scrolledX;
            int scrolledY;
            if (rv.w != null) {
                consumed[0] = 0;
                consumed[1] = 0;
                rv.i0(unconsumedX, unconsumedY, consumed);
                scrolledX = consumed[0];
                scrolledY = consumed[1];
                unconsumedX -= scrolledX;
                unconsumedY -= scrolledY;
                PositionScroller smoothScroller = rv.x.e;
                if (smoothScroller != null && !smoothScroller.pendingInitialRun && smoothScroller.running) {
                    // A position-targeted scroller is stopped when the list is empty. A target
                    // past the end is pulled back to the last item, so target 7 with 5 items
                    // becomes 4.
                    int itemCount = rv.r0.b();
                    if (itemCount == 0) {
                        smoothScroller.stop();
                    } else if (smoothScroller.targetPosition >= itemCount) {
                        smoothScroller.targetPosition = itemCount - 1;
                        smoothScroller.onAnimation(scrolledX, scrolledY);
                    } else {
                        smoothScroller.onAnimation(scrolledX, scrolledY);
                    }
                }
            } else {
                scrolledX = 0;
                scrolledY = 0;
            }
            if (!rv.z.isEmpty()) {
                rv.invalidate();
            }
            int[] postScrollConsumed = rv.D0;
            postScrollConsumed[0] = 0;
            postScrollConsumed[1] = 0;
            rv.w(scrolledX, scrolledY, unconsumedX, unconsumedY, null, 1, postScrollConsumed);
            int remainingX = unconsumedX - consumed[0];
            int remainingY = unconsumedY - consumed[1];
            if (scrolledX != 0 || scrolledY != 0) {
                rv.x(scrolledX, scrolledY);
            }
            if (!RecyclerView.d(rv)) {
                rv.invalidate();
            }
            boolean finishedX = scroller.getCurrX() == scroller.getFinalX();
            boolean finishedY = scroller.getCurrY() == scroller.getFinalY();
            // Keep scrolling while the scroller has time left and some axis short of its final
            // position had all of its step consumed. Leftover distance on every moving axis ends
            // the motion.
            boolean keepScrolling = !scroller.isFinished() && (!finishedX && remainingX == 0 || !finishedY && remainingY == 0);
            PositionScroller smoothScroller = rv.x.e;
            if (smoothScroller != null && smoothScroller.pendingInitialRun || keepScrolling) {
                this.postOnAnimationIfNeeded();
                PrefetchScheduler prefetchScheduler = rv.p0;
                if (prefetchScheduler != null) {
                    prefetchScheduler.postFromTraversal(rv, scrolledX, scrolledY);
                }
            } else {
                if (rv.getOverScrollMode() != 2) {
                    // The sign of the leftover on each axis sets the velocity's direction, and a
                    // zero leftover gives 0. For example, remainingX -3 at speed 1200 makes
                    // velocityX -1200, passed as 1200 to rv.S.onAbsorb; currVelocity is reused for
                    // the vertical axis.
                    int currVelocity = (int) scroller.getCurrVelocity();
                    int velocityX = 0;
                    if (remainingX < 0) {
                        velocityX = -currVelocity;
                    } else if (remainingX > 0) {
                        velocityX = currVelocity;
                    }
                    if (remainingY < 0) {
                        currVelocity = -currVelocity;
                    } else if (remainingY <= 0) {
                        currVelocity = 0;
                    }
                    if (velocityX < 0) {
                        rv.z();
                        if (rv.S.isFinished()) {
                            rv.S.onAbsorb(-velocityX);
                        }
                    } else if (velocityX > 0) {
                        rv.A();
                        if (rv.U.isFinished()) {
                            rv.U.onAbsorb(velocityX);
                        }
                    }
                    if (currVelocity < 0) {
                        rv.B();
                        if (rv.T.isFinished()) {
                            rv.T.onAbsorb(-currVelocity);
                        }
                    } else if (currVelocity > 0) {
                        rv.y();
                        if (rv.V.isFinished()) {
                            rv.V.onAbsorb(currVelocity);
                        }
                    }
                    if (velocityX != 0 || currVelocity != 0) {
                        rv.postInvalidateOnAnimation();
                    }
                }
                if (RecyclerView.R0) {
                    PrefetchPositions prefetchPositions = rv.q0;
                    int[] positions = (int[]) prefetchPositions.positions;
                    if (positions != null) {
                        Arrays.fill(positions, -1);
                    }
                    prefetchPositions.count = 0;
                }
            }
            // From API 35, the view is told the scroller's current speed on every frame.
            if (Build.VERSION.SDK_INT >= 35) {
                FrameVelocityCompat.setFrameVelocity(rv, Math.abs(scroller.getCurrVelocity()));
            }
        }
        PositionScroller smoothScroller = rv.x.e;
        // A smooth scroller still waiting for its first run gets a zero step here, even when the
        // scroller produced no motion.
        if (smoothScroller != null && smoothScroller.pendingInitialRun) {
            smoothScroller.onAnimation(0, 0);
        }
        this.animating = false;
        // postponed means a repost was requested during this run, so the next frame is posted and
        // the scroll state is left as is. Otherwise the view returns to state 0.
        if (this.postponed) {
            rv.removeCallbacks(this);
            WeakHashMap viewMap = ViewSupport.viewMap;
            rv.postOnAnimation(this);
            return;
        }
        rv.setScrollState(0);
        rv.q0(1);
    }
}
