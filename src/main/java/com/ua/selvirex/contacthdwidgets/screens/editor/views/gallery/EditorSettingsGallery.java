/*
 * Shows a horizontally scrolling row of selectable tabs, built from a GalleryAdapter into one
 * LinearLayout. updateItems rebuilds the row: it links each item view back to this gallery,
 * records its position, attaches the one shared click listener, and then reapplies the current
 * selection. setCurrentIndex marks the child at the index as selected and posts a ViewRunnable for
 * it, cancelling the previous one. The same runnable is re-posted on attach and removed on detach.
 * onMeasure computes maxTabWidth before super.onMeasure measures the items, because each item
 * reads that value while it is measured.
 */
package com.ua.selvirex.contacthdwidgets.screens.editor.views.gallery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.ua.selvirex.contacthdwidgets.ClickListener;
import com.ua.selvirex.contacthdwidgets.DefaultListener;
import com.ua.selvirex.contacthdwidgets.GalleryAdapter;
import com.ua.selvirex.contacthdwidgets.Intrinsics;
import com.ua.selvirex.contacthdwidgets.ViewRunnable;

import kotlin.jvm.functions.Function1;

public final class EditorSettingsGallery extends HorizontalScrollView {

    public static final int defaultValue = 0;
    /**
     * Recomputed on every measure; -1 means no limit.
     */
    public int maxTabWidth;
    /**
     * Becomes -1 when the row is empty.
     */
    public int currentIndex;
    /**
     * Holds the last runnable posted for the selected child, so it can be cancelled when replaced
     * and re-posted on attach.
     */
    public ViewRunnable scrollRunnable;
    public GalleryAdapter adapter;
    public Function1 listener = new DefaultListener(6);
    /**
     * One instance shared by every item view.
     */
    public final ClickListener itemClickListener = new ClickListener(5, this);
    public final LinearLayout itemsContainer;

    /** The row that holds the item views. */
    public final LinearLayout getItemsLayout() {
        return itemsContainer;
    }


    public EditorSettingsGallery(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter("context", context);
        setHorizontalScrollBarEnabled(false);
        itemsContainer = new LinearLayout(context);
        // The width is WRAP_CONTENT (-2) so the row can grow wider than the view and scroll; the
        // height is MATCH_PARENT (-1).
        addView(itemsContainer, new ViewGroup.LayoutParams(-2, -1));
    }

    public final void updateItems() {
        ViewGroup container = this.itemsContainer;
        container.removeAllViews();
        GalleryAdapter adapter = this.adapter;
        int count;
        if (adapter != null) {
            count = adapter.getCount();
        } else {
            count = 0;
        }
        for (int i = 0; i < count; i++) {
            GalleryAdapter currentAdapter = this.adapter;
            EditorSettingsGalleryItemView view;
            if (currentAdapter != null) {
                view = currentAdapter.getItemView(i);
            } else {
                view = null;
            }
            // Null item views are skipped, so the row can end up with fewer children than count.
            if (view != null) {
                view.parentGallery = this;
                view.index = i;
                view.setFocusable(true);
                view.setOnClickListener(itemClickListener);
                // A width of 0 with weight 1 splits leftover row width equally among the items.
                container.addView(view, new LinearLayout.LayoutParams(0, -1, 1.0F));
            }
        }
        // An index at or above the count is clamped to the last item; with no items it becomes -1, which
        // selects nothing.
        if (currentIndex >= count) {
            currentIndex = count - 1;
        }
        // Reapplies the selection to the newly added children.
        setCurrentIndex(currentIndex);
        requestLayout();
    }

    public final int getCurrentItemIndex() {
        return this.currentIndex;
    }

    public final int getMaxTabWidth() {
        return this.maxTabWidth;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewRunnable runnable = this.scrollRunnable;
        if (runnable != null) {
            // Re-posts the pending selection runnable once the view is attached; removing it on
            // detach stops it from running afterwards.
            post(runnable);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ViewRunnable runnable = this.scrollRunnable;
        if (runnable != null) {
            removeCallbacks(runnable);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = View.MeasureSpec.getMode(widthMeasureSpec);
        boolean fillViewport;
        // 1073741824 is MeasureSpec.EXACTLY, and Integer.MIN_VALUE is AT_MOST. An exact width
        // makes the row fill the viewport.
        if (mode == 1073741824) {
            fillViewport = true;
        } else {
            fillViewport = false;
        }
        setFillViewport(fillViewport);
        int childCount = itemsContainer.getChildCount();
        // With more than two tabs each gets 40% of the width, with two tabs half of it; otherwise no limit.
        maxTabWidth = childCount > 1 && (mode == 1073741824 || mode == Integer.MIN_VALUE)
                ? childCount > 2 ? (int) (View.MeasureSpec.getSize(widthMeasureSpec) * 0.4F) : View.MeasureSpec.getSize(widthMeasureSpec) / 2 : -1;
        int oldMeasuredWidth = getMeasuredWidth();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int newMeasuredWidth = getMeasuredWidth();
        // When the filled width changes, the selection runnable is posted again for the new size.
        if (fillViewport && oldMeasuredWidth != newMeasuredWidth) {
            setCurrentIndex(currentIndex);
        }
    }

    /**
     * The index is not bounds-checked. An index outside the children, such as -1, deselects every
     * child, posts nothing, and leaves any earlier runnable pending.
     */
    public final void setCurrentIndex(int index) {
        this.currentIndex = index;
        ViewGroup container = this.itemsContainer;
        int childCount = container.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = container.getChildAt(i);
            boolean selected;
            if (i == index) {
                selected = true;
            } else {
                selected = false;
            }
            childAt.setSelected(selected);
            if (selected) {
                View selectedChild = container.getChildAt(index);
                ViewRunnable runnable = this.scrollRunnable;
                if (runnable != null) {
                    // Cancelling first keeps at most one selection runnable pending from this
                    // method.
                    removeCallbacks(runnable);
                }
                post(this.scrollRunnable = new ViewRunnable(selectedChild, 14, this));
            }
        }
    }

    /**
     * The value is overwritten at the gallery's next onMeasure.
     */
    public final void setMaxTabWidth(int maxTabWidth) {
        this.maxTabWidth = maxTabWidth;
    }
}
