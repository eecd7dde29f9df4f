/*
 * Static shims that pass each nested-scroll event from a child straight to the given parent's
 * matching ViewParent callback. Each one returns whatever the parent returns.
 */
package com.ua.selvirex.contacthdwidgets;

import android.view.View;
import android.view.ViewParent;

public abstract class NestedScrollCompat {
    /**
     * The result says whether the parent consumed the fling. consumed tells the parent whether the
     * child already handled it.
     */
    public static boolean dispatchNestedFling(ViewParent viewParent, View target, float velocityX, float velocityY, boolean consumed) {
        return viewParent.onNestedFling(target, velocityX, velocityY, consumed);
    }

    /**
     * A true result means the parent took the fling before the child, so the child should not
     * fling.
     */
    public static boolean dispatchNestedPreFling(ViewParent viewParent, View target, float velocityX, float velocityY) {
        return viewParent.onNestedPreFling(target, velocityX, velocityY);
    }

    /**
     * consumed is an output. The parent writes the distances it consumed there, so callers read it
     * after this returns.
     */
    public static void dispatchNestedPreScroll(ViewParent viewParent, View target, int dx, int dy, int[] consumed) {
        viewParent.onNestedPreScroll(target, dx, dy, consumed);
    }

    /**
     * The consumed pair is what the child already scrolled, and the unconsumed pair is what is
     * left over for the parent.
     */
    public static void dispatchNestedScroll(ViewParent viewParent, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        viewParent.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
    }

    public static void notifyNestedScrollAccepted(ViewParent viewParent, View child, View target, int axes) {
        viewParent.onNestedScrollAccepted(child, target, axes);
    }

    /**
     * The parent's answer decides whether it joins this nested scroll. notifyNestedScrollAccepted
     * should follow only when it is true.
     */
    public static boolean startNestedScroll(ViewParent viewParent, View child, View target, int axes) {
        return viewParent.onStartNestedScroll(child, target, axes);
    }

    /**
     * Ends the nested scroll that startNestedScroll began for this target.
     */
    public static void stopNestedScroll(ViewParent viewParent, View target) {
        viewParent.onStopNestedScroll(target);
    }
}
