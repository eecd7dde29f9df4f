/*
 * Immutable value holding four edge insets, with conversion to and from android.graphics.Insets
 * through helper classes. The of factory returns the shared EMPTY instance whenever all four edges
 * are zero, and both max and fromInsets go through it. Equality is by value, and the public
 * constructor can still create other all-zero instances, so insets must be compared with equals
 * rather than by identity.
 */
package com.ua.selvirex.contacthdwidgets;

import android.graphics.Insets;

public final class EdgeInsets {
    public static final EdgeInsets EMPTY = new EdgeInsets(0, 0, 0, 0);
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    public EdgeInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Takes the larger value of each edge separately; for example, (1,5,0,0) and (3,2,0,0) give
     * (3,5,0,0).
     */
    public static EdgeInsets max(EdgeInsets first, EdgeInsets second) {
        return of(Math.max(first.left, second.left), Math.max(first.top, second.top), Math.max(first.right, second.right), Math.max(first.bottom, second.bottom));
    }

    public static EdgeInsets of(int left, int top, int right, int bottom) {
        return (left == 0 && top == 0 && right == 0 && bottom == 0) ? EMPTY : new EdgeInsets(left, top, right, bottom);
    }

    public static EdgeInsets fromInsets(Insets insets) {
        return of(ApiCompat2.getLeftInset(insets), ApiCompat2.getTopInset(insets), ApiCompat2.getRightInset(insets), ApiCompat2.getBottomInset(insets));
    }

    public final Insets toPlatformInsets() {
        return InsetsFactory.createInsets(this.left, this.top, this.right, this.bottom);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || EdgeInsets.class != obj.getClass()) {
            return false;
        }
        EdgeInsets edgeInsets = (EdgeInsets) obj;
        return this.bottom == edgeInsets.bottom && this.left == edgeInsets.left && this.right == edgeInsets.right && this.top == edgeInsets.top;
    }

    public final int hashCode() {
        // Folds left, top, right and bottom with multiplier 31; for example, (1,2,3,4) gives
        // ((1*31+2)*31+3)*31+4 = 31810. Large values wrap silently in int arithmetic.
        return (((((this.left * 31) + this.top) * 31) + this.right) * 31) + this.bottom;
    }

    public final String toString() {
        return "Insets{left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + '}';
    }
}
