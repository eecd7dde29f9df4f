/*
 * Turns the vertical position of a touch near a view's top or bottom edge into a signed scroll
 * velocity for a list, and starts a ScrollRunnable to move it. onTouch acts only while enabled.
 * ACTION_DOWN resets the per-gesture flags, and ACTION_UP and ACTION_CANCEL finish through
 * updateScrollState. DOWN and MOVE compute a velocity and store it in scrollState.targetVelocity.
 * When atEdge is false and the list can still move that way, the runnable is posted after
 * activationDelay, or run at once if a start already happened in this gesture. The per-axis arrays
 * filled by the constructor shape the velocity curve.
 */
package unnamed;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;

import java.util.WeakHashMap;

public final class EdgeAutoScroller implements View.OnTouchListener {
    /**
     * Read once from the platform's tap timeout; the constructor copies it into activationDelay.
     */
    public static final int TAP_TIMEOUT = ViewConfiguration.getTapTimeout();
    /**
     * Set after the first scroll start in a gesture, so any later start runs the runnable at once
     * instead of posting it with activationDelay; ACTION_DOWN clears it.
     */
    public boolean delayed;
    /**
     * Blocks a second start of the runnable while true; it also makes computeEdgeFactor treat a
     * touch past the view's edge as full strength instead of zero.
     */
    public boolean atEdge;
    /**
     * Gate for onTouch; the constructor leaves it false, so touches are ignored until it is set.
     */
    public boolean enabled;
    /**
     * Set together with atEdge when a scroll starts; while true, updateScrollState only clears
     * atEdge and records no stop point.
     */
    public boolean animating;
    public boolean touchActive;
    public final int activationDelay;
    public ScrollRunnable scrollRunnable;
    public final ScrollableList listView;
    public final ScrollableList listViewRef;
    public final AccelerateInterpolator interpolator;
    public final ScrollState scrollState;

    /**
     * Per-axis tuning arrays, index 0 horizontal and 1 vertical as onTouch passes them: edge band
     * as a fraction of view size, the band's upper cap, speed per unit of list size, and the lower
     * and upper velocity bounds.
     */
    public final float[] edgeMinimums;
    public final float[] edgeMaximums;
    public final float[] scrollSpeeds;
    public final float[] minVelocities;
    public final float[] maxVelocities;

    public static float clamp(float value, float min, float max) {
        if (value > max) {
            return max;
        }
        if (value < min) {
            return min;
        }
        return value;
    }

    /**
     * Runs on ACTION_UP and ACTION_CANCEL; the ramp-down length is the time since
     * scrollState.startTime, limited to 0..rampDownDuration.
     */
    public final void updateScrollState() {
        if (animating) {
            atEdge = false;
            return;
        }
        long uptimeMillis = AnimationUtils.currentAnimationTimeMillis();
        ScrollState state = scrollState;
        int elapsed = (int) (uptimeMillis - state.startTime);
        int rampDown = 0;
        // With rampDownDuration 500: 200 ms elapsed gives 200, 900 ms gives 500, and a negative
        // difference keeps 0.
        if (elapsed > state.rampDownDuration) {
            rampDown = state.rampDownDuration;
        } else if (elapsed >= 0) {
            rampDown = elapsed;
        }
        state.effectiveRampDown = rampDown;
        // Snapshots the value scrollState gives for this instant and stores the instant alongside
        // it.
        state.stopValue = state.valueAt(uptimeMillis);
        state.stopTime = uptimeMillis;
    }

    /**
     * Decides whether the list still has room to move in the sign of targetVelocity, from its item
     * count, first visible position and the bounds of its first or last child.
     */
    public final boolean canScrollInDirection() {
        float velocity = scrollState.targetVelocity;
        // velocity divided by its absolute value gives 1 or -1; a zero velocity yields NaN, which
        // the int cast turns into 0, so no direction means false.
        int direction = (int) (velocity / Math.abs(velocity));
        if (direction != 0) {
            ScrollableList listView = listViewRef;
            int count = listView.getCount();
            // An empty list cannot scroll, so this returns false before any child is read.
            if (count != 0) {
                int childCount = listView.getChildCount();
                int first = listView.getFirstVisiblePosition();
                if (direction > 0) {
                    int last = first + childCount;
                    // Positive direction is blocked only when the last item is already visible and
                    // its bottom lies within the list's height; e.g. count 20, first 15 and 5
                    // children give last 20, so the bottom check decides.
                    if (last >= count && listView.getChildAt(childCount - 1).getBottom() <= listView.getHeight()) {
                        return false;
                    }
                } else if (direction >= 0 || first <= 0 && listView.getChildAt(0).getTop() >= 0) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (enabled) {
            int action = event.getActionMasked();
            // Action values follow MotionEvent: 0 DOWN, 1 UP, 2 MOVE, 3 CANCEL; UP and CANCEL end
            // the scroll, and anything other than DOWN or MOVE is ignored.
            if (action != 0) {
                if (action == 1) {
                    updateScrollState();
                    return false;
                } else if (action != 2) {
                    if (action != 3) {
                        return false;
                    }
                    updateScrollState();
                    return false;
                }
            } else {
                // A new gesture: mark the touch active and allow the activation delay again.
                touchActive = true;
                delayed = false;
            }
            float x = event.getX();
            float width = (float) view.getWidth();
            ScrollableList listView = this.listView;
            computeVelocity(0, x, width, (float) listView.getWidth());
            // Vertical touch position in this view, measured against the list's height, gives the
            // velocity the scroll uses.
            float verticalVelocity = computeVelocity(1, event.getY(), (float) view.getHeight(), (float) listView.getHeight());
            scrollState.targetVelocity = verticalVelocity;
            // Starts at most once per edge hit: atEdge stays true until cleared, so further MOVE
            // events only refresh targetVelocity.
            if (!atEdge && canScrollInDirection()) {
                ScrollRunnable scrollRunnable = this.scrollRunnable;
                if (scrollRunnable == null) {
                    // The runnable is created on first use and reused for later starts.
                    scrollRunnable = new ScrollRunnable(this, (byte) 1);
                    this.scrollRunnable = scrollRunnable;
                }
                atEdge = true;
                animating = true;
                int delay;
                // The delay applies only to the first start in a gesture and only when
                // activationDelay is positive; otherwise the first step runs synchronously here.
                if (!delayed && (delay = this.activationDelay) > 0) {
                    WeakHashMap viewMap = ViewUtils.viewMap;
                    listView.postOnAnimationDelayed(scrollRunnable, (long) delay);
                } else {
                    scrollRunnable.run();
                }
                delayed = true;
            }
        }
        // Always returns false, so the event is never consumed by this listener.
        return false;
    }

    /**
     * Maps a touch offset along one axis to a velocity. Vertical example with size 1000, fraction
     * 0.2, list height 1000, density 2: band 200; offset 50 gives factor 0 for the far edge and
     * 0.75 for the near one, so -0.75; the interpolator squares it to 0.5625 and the sign is
     * restored; 0.001 × 1000 × 0.5625 = 0.5625, raised to the minimum 0.63, so the result is
     * -0.63.
     */
    public final float computeVelocity(int axis, float offset, float size, float targetSize) {
        float maxResult;
        float edgeSize = clamp(edgeMinimums[axis] * size, 0.0F, edgeMaximums[axis]);
        // Near the far edge (offset close to size) the first term dominates and the result is
        // positive; near the start edge it is negative; outside both bands both terms are 0.
        maxResult = computeEdgeFactor(size - offset, edgeSize) - computeEdgeFactor(offset, edgeSize);
        if (maxResult < 0.0F) {
            // The interpolator works on magnitudes, so the sign is stripped before the call and
            // restored after it.
            maxResult = -interpolator.getInterpolation(-maxResult);
            maxResult = clamp(maxResult, -1.0F, 1.0F);
        } else if (maxResult > 0.0F) {
            maxResult = interpolator.getInterpolation(maxResult);
            maxResult = clamp(maxResult, -1.0F, 1.0F);
        } else {
            maxResult = 0.0F;
        }
        // Outside the edge bands the result is 0 rather than the minimum velocity, because the
        // clamp to minVelocity below is skipped.
        if (maxResult == 0.0F) {
            return 0.0F;
        }
        float speed = scrollSpeeds[axis];
        float minVelocity = minVelocities[axis];
        float maxVelocity = maxVelocities[axis];
        // Base speed scales with the list's size on this axis, so a taller list scrolls faster at
        // the same edge depth.
        float signum = speed * targetSize;
        if (maxResult > 0.0F) {
            signum *= maxResult;
            maxResult = (float) clamp(signum, minVelocity, maxVelocity);
        } else {
            signum *= -maxResult;
            // Clamping the magnitude keeps any nonzero result between minVelocity and maxVelocity
            // in absolute value.
            maxResult = (float) -clamp(signum, minVelocity, maxVelocity);
        }
        return maxResult;
    }

    /**
     * Linear falloff across the band: offset 0 gives 1, offset 100 in a 200 band gives 0.5, and
     * anything at or beyond the band gives 0; a zero-width band always gives 0.
     */
    public final float computeEdgeFactor(float offset, float offsetRange) {
        if (offsetRange != 0.0F && offset < offsetRange) {
            if (offset >= 0.0F) {
                return 1.0F - offset / offsetRange;
            }
            // A negative offset means the touch is past this edge of the view; it counts as full
            // strength only once a scroll is underway.
            if (atEdge) {
                return 1.0F;
            }
            return 0.0F;
        }
        return 0.0F;
    }

    public EdgeAutoScroller(ScrollableList listView) {
        ScrollState state = new ScrollState();
        state.startTime = Long.MIN_VALUE;
        state.stopTime = -1;
        state.deltaTime = 0;
        scrollState = state;
        interpolator = new AccelerateInterpolator();
        float[] firstFloatArray = new float[2];
        for (int i = 0; i < 2; i++) {
            firstFloatArray[i] = 0.0F;
        }
        edgeMinimums = firstFloatArray;
        float[] secondFloatArray = new float[2];
        for (int i = 0; i < 2; i++) {
            secondFloatArray[i] = Float.MAX_VALUE;
        }
        edgeMaximums = secondFloatArray;
        float[] thirdFloatArray = new float[2];
        for (int i = 0; i < 2; i++) {
            thirdFloatArray[i] = 0.0F;
        }
        scrollSpeeds = thirdFloatArray;
        float[] fourthFloatArray = new float[2];
        for (int i = 0; i < 2; i++) {
            fourthFloatArray[i] = 0.0F;
        }
        minVelocities = fourthFloatArray;
        float[] fifthFloatArray = new float[2];
        for (int i = 0; i < 2; i++) {
            fifthFloatArray[i] = Float.MAX_VALUE;
        }
        maxVelocities = fifthFloatArray;
        this.listView = listView;
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Velocity bounds scale with screen density, rounded to whole pixels and divided by 1000;
        // at density 2, max is 3150/1000 = 3.15 and min below is 630/1000 = 0.63.
        float maxVelocity = ((float) ((int) ((density * 1575.0f) + 0.5f))) / 1000.0f;
        float[] maxima = maxVelocities;
        maxima[0] = maxVelocity;
        maxima[1] = maxVelocity;
        float minVelocity = ((float) ((int) ((315.0f * density) + 0.5f))) / 1000.0f;
        float[] minima = minVelocities;
        minima[0] = minVelocity;
        minima[1] = minVelocity;
        float[] edgeMax = edgeMaximums;
        edgeMax[0] = Float.MAX_VALUE;
        edgeMax[1] = Float.MAX_VALUE;
        float[] edgeMin = edgeMinimums;
        // Edge bands cover 20% of the view's size on each axis, with no upper cap.
        edgeMin[0] = 0.2f;
        edgeMin[1] = 0.2f;
        float[] speeds = scrollSpeeds;
        speeds[0] = 0.001f;
        speeds[1] = 0.001f;
        activationDelay = TAP_TIMEOUT;
        ScrollState durations = scrollState;
        // updateScrollState compares rampDownDuration with elapsed milliseconds, so 500 means half
        // a second.
        durations.rampUpDuration = 500;
        durations.rampDownDuration = 500;
        listViewRef = listView;
    }
}
