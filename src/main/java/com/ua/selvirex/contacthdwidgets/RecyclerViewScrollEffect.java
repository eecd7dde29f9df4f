/*
 * Lets a RecyclerView act as a FlingTarget. fling turns one velocity into a fling on a single
 * axis, getScrollVelocity reports that axis's factor negated, and stop calls rv.r0.
 */
package com.ua.selvirex.contacthdwidgets;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewScrollEffect implements FlingTarget {
    public final RecyclerView recyclerView;

    public RecyclerViewScrollEffect(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public boolean fling(float velocity) {
        int velocityY;
        RecyclerView recyclerView = this.recyclerView;
        int velocityX = 0;
        // Only one axis is flung, and the rv.x.e() check wins over rv.x.d(). When neither holds,
        // the velocity is dropped and false is returned without calling rv.r0.
        if (recyclerView.x.e()) {
            velocityY = (int) velocity;
        } else if (recyclerView.x.d()) {
            velocityX = (int) velocity;
            velocityY = 0;
        } else {
            velocityY = 0;
        }
        if (velocityX != 0 || velocityY != 0) {
            recyclerView.r0();
            if (recyclerView.J(velocityX, velocityY, 0, Integer.MAX_VALUE)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public float getScrollVelocity() {
        float scrollFactor;
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView.x.e()) {
            scrollFactor = recyclerView.m0;
        } else if (recyclerView.x.d()) {
            scrollFactor = recyclerView.l0;
        } else {
            return 0.0f;
        }
        // Returns 0 when neither axis applies, and otherwise the chosen factor with its sign
        // flipped.
        return -scrollFactor;
    }

    @Override
    public void stop() {
        this.recyclerView.r0();
    }
}
