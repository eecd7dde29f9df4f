package com.ua.selvirex.contacthdwidgets.utils;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Grid layout manager that sizes itself from its measured items instead of taking the full parent
 * size.
 */
public class WrappableGridLayoutManager extends GridLayoutManager {
    private int[] measuredSize;

    public WrappableGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
        // Reused for every item as {width, height} to avoid an allocation per measure.
        measuredSize = new int[2];
    }

    private void measureChild(RecyclerView.o recycler, int position, int widthSpec,
                              int heightSpec, int[] measuredDimension) {

        View child = recycler.c(position);
        if (child != null) {
            RecyclerView.i p =
                    (RecyclerView.i) child.getLayoutParams();

            int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                    A() + C(), p.width);
            int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                    B() + D(), p.height);

            child.measure(childWidthSpec, childHeightSpec);
            // Margins are included. If no child is found, measuredDimension is left as it was, so
            // the previous item's size is reused.
            measuredDimension[0] = child.getMeasuredWidth() + p.leftMargin + p.rightMargin;
            measuredDimension[1] = child.getMeasuredHeight() + p.bottomMargin + p.topMargin;
            recycler.a(child);
        }
    }

    @Override
    public void a(RecyclerView.o recycler, RecyclerView.t state, int widthSpec, int heightSpec) {
        int widthSize = 0;
        int heightSize = 0;

        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);

        int widthSizeUsed = View.MeasureSpec.getSize(widthSpec);
        int heightSizeUsed = View.MeasureSpec.getSize(heightSpec);

        int elementsCount = F();
        for (int i = 0; i < elementsCount; i++) {
            // UNSPECIFIED specs let each item report its own preferred size instead of one bounded
            // by the parent.
            measureChild(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), measuredSize);

            // This is a horizontal list. Add the width of each column & get the height
            if (g() == 0) {
                // Only items where i % b() == 0 add to the sum. With b() == 3, items 0, 3 and 6
                // contribute, and items 0 to 2 (the first column) add up the other side.
                widthSize = i % b() == 0 ? widthSize + measuredSize[0] : widthSize;
                if (i < b())
                    heightSize += measuredSize[1];
            } else {
                // This is a vertical list. Add the height of each row & get the width
                heightSize = i % b() == 0 ? heightSize + measuredSize[1] : heightSize;
                if (i < b())
                    widthSize += measuredSize[0];
            }
        }

        // The cases fall through on purpose: EXACTLY replaces the sum, AT_MOST caps the summed
        // size at the limit, and UNSPECIFIED keeps it with no cap. With no items, both sizes stay
        // 0 unless EXACTLY.
        switch (widthMode) {
            case View.MeasureSpec.EXACTLY:
                widthSize = widthSizeUsed;
            case View.MeasureSpec.AT_MOST:
                widthSize = Math.min(widthSize, widthSizeUsed);
            case View.MeasureSpec.UNSPECIFIED:
        }

        switch (heightMode) {
            case View.MeasureSpec.EXACTLY:
                heightSize = heightSizeUsed;
            case View.MeasureSpec.AT_MOST:
                heightSize = Math.min(heightSize, heightSizeUsed);
            case View.MeasureSpec.UNSPECIFIED:
        }

        f(widthSize, heightSize);
    }
}
