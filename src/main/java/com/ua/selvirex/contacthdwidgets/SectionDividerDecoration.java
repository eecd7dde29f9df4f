/*
 * Draws a horizontal divider under chosen RecyclerView rows and reserves room for it.
 * getItemOffsets and drawDecorations use the same shouldDrawDivider test, so the space added below
 * a row and the divider painted there agree. A row qualifies when its holder is a clickable
 * PreferenceItemHolder and either the next attached child is a selectable PreferenceItemHolder, or
 * the row is the last attached child and drawAfterLast is set.
 */
package com.ua.selvirex.contacthdwidgets;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class SectionDividerDecoration extends ItemDecorationBase {

    public final SectionHelper sectionHelper;

    /**
     * dividerHeight starts at 0, so no space is reserved until it is set. getItemOffsets reserves
     * the space even while divider is null.
     */
    public int dividerHeight;
    public Drawable divider;
    public boolean drawAfterLast;

    public SectionDividerDecoration(SectionHelper sectionHelper) {
        this.sectionHelper = sectionHelper;
        this.drawAfterLast = true;
    }

    @Override
    public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerState state) {
        if (shouldDrawDivider(view, parent)) {
            outRect.bottom = dividerHeight;
        }
    }

    @Override
    public final void drawDecorations(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerState state) {
        if (divider != null) {
            final int childCount = parent.getChildCount();
            final int recyclerViewW = parent.getWidth();
            for (int i = 0; i < childCount; ++i) {
                final View child = parent.getChildAt(i);
                if (shouldDrawDivider(child, parent)) {
                    // getY includes translation, so the divider follows a moving child. For
                    // example, a child at y 100 with height 48 and dividerHeight 2 gets bounds
                    // from 148 to 150, across the full width.
                    final int top = (int) child.getY() + child.getHeight();
                    divider.setBounds(0, top, recyclerViewW, top + dividerHeight);
                    divider.draw(c);
                }
            }
        }
    }

    public final boolean shouldDrawDivider(@NonNull View itemView, @NonNull RecyclerView recyclerView) {
        final RecyclerViewHolder viewHolder = recyclerView.N(itemView);
        if (viewHolder instanceof PreferenceItemHolder
                && ((PreferenceItemHolder) viewHolder).clickable) {
            final boolean drawAfterLast = this.drawAfterLast;
            final int i = recyclerView.indexOfChild(itemView);
            // "Last" here means the last attached child, not the last adapter item, so the bottom
            // visible row uses drawAfterLast even when more items follow off screen.
            if (i >= recyclerView.getChildCount() - 1) {
                return drawAfterLast;
            } else {
                final RecyclerViewHolder nextHolder = recyclerView.N(recyclerView.getChildAt(i + 1));
                return nextHolder instanceof PreferenceItemHolder
                        && ((PreferenceItemHolder) nextHolder).selectable;
            }
        } else {
            return false;
        }
    }
}
