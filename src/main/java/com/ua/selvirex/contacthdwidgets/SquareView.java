/*
 * Base view that always measures itself as a square whose side is at least 200 density-independent
 * pixels.
 */
package com.ua.selvirex.contacthdwidgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public abstract class SquareView extends View {
    public final int minimumSize;

    public SquareView(final Context context, final AttributeSet set) {
        super(context, set);
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so this is 200dp in pixels, for example 400 at a
        // density of 2.0.
        this.minimumSize = (int) TypedValue.applyDimension(1, 200.0f, context.getResources().getDisplayMetrics());
    }

    // Measures a square side from the constrained dimensions, never below the minimum size.
    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        final int width = View.MeasureSpec.getSize(widthMeasureSpec);
        final int height = View.MeasureSpec.getSize(heightMeasureSpec);
        final int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        final int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int side;
        // Mode 0 is MeasureSpec.UNSPECIFIED. An unbounded width takes the height, two bounded
        // sides take the smaller, and only an unbounded height takes the width. With both
        // unbounded, the height's size is used.
        if (widthMode == 0) {
            side = height;
        } else if (heightMode != 0) {
            side = Math.min(width, height);
        } else {
            side = width;
        }
        // Example: at density 2.0, a bounded width of 300 and an exact height of 500 give side
        // 300, then 400 after the minimum. The result can therefore exceed what the parent
        // allowed.
        final int max = Math.max(side, this.minimumSize);
        this.setMeasuredDimension(max, max);
    }
}
