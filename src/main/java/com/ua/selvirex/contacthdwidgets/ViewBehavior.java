/*
 * Base for CoordinatorLayout child behaviors with no-op defaults. Every boolean hook returns false
 * and the void hooks do nothing, so a subclass overrides only the callbacks it needs. The two
 * exceptions are onNestedScroll, which reports all unconsumed distance as consumed, and
 * onSaveInstanceState, which returns the empty saved state rather than null.
 */
package com.ua.selvirex.contacthdwidgets;

import androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams;
import android.graphics.Rect;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class ViewBehavior {
    public boolean getInsetRect(Rect rect, View view) {
        return false;
    }

    public boolean isDependentOn(View view, View dependency) {
        return false;
    }

    public void onAttachedToLayoutParams(LayoutParams layoutParams) {
    }

    public boolean onDependentViewChanged(CoordinatorLayout coordinatorLayout, View view, View dependency) {
        return false;
    }

    public void onDetachedFromLayoutParams() {
    }

    public boolean onInterceptTouchEvent(CoordinatorLayout coordinatorLayout, View view, MotionEvent motionEvent) {
        return false;
    }

    public boolean onLayoutChild(CoordinatorLayout coordinatorLayout, View view, int layoutDirection) {
        return false;
    }

    public boolean onMeasureChild(CoordinatorLayout coordinatorLayout, View view, int parentWidthSpec, int parentHeightSpec, int heightUsed) {
        return false;
    }

    public boolean blocksInteractionBelow(View view) {
        return false;
    }

    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View view, View target, int dx, int dy, int[] consumed, int type) {
    }

    // By default the behavior consumes all of the unconsumed scroll distance
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View view, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] consumed) {
        // Index 0 is x and index 1 is y. Adding rather than assigning keeps what was consumed
        // earlier: with 4 already in consumed[1] and 6 unconsumed on y, consumed[1] becomes 10.
        consumed[0] += dxUnconsumed;
        consumed[1] += dyUnconsumed;
    }

    public void onViewRemoved(CoordinatorLayout coordinatorLayout, View view) {
    }

    public void onRestoreInstanceState(View view, Parcelable parcelable) {
    }

    public Parcelable onSaveInstanceState(View view) {
        // A non-null empty state gives callers something to store. The default
        // onRestoreInstanceState ignores whatever it receives.
        return View.BaseSavedState.EMPTY_STATE;
    }

    public boolean onStartNestedScroll(View view, int axes, int type) {
        return false;
    }

    public void onStopNestedScroll(View view, View target, int type) {
    }

    public boolean onTouchEvent(View view, MotionEvent motionEvent) {
        return false;
    }
}
