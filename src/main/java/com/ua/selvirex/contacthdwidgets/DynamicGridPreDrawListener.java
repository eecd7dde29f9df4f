/*
 * Finishes one step of a grid drag just before the next frame is drawn. It shifts the grid's
 * accumulated offsets by the state object's nextPage and currentPage, then reorders the grid's
 * elements for the stored column and row. Finally it moves the hidden dragged view to whichever
 * view now shows the dragged item id.
 */
package com.ua.selvirex.contacthdwidgets;

import android.view.View;
import android.view.ViewTreeObserver;

import com.ua.selvirex.contacthdwidgets.ui.dynamicgrid.DynamicGridView;

public final class DynamicGridPreDrawListener implements ViewTreeObserver.OnPreDrawListener
{
    public final DotsIndicatorPageListener state;
    public final int column;
    public final int row;
    
    @Override
    public final boolean onPreDraw() {
        final DotsIndicatorPageListener state = this.state;
        final DynamicGridView target = (DynamicGridView)state.target;
        // Removing itself first makes this listener run for a single frame only.
        target.getViewTreeObserver().removeOnPreDrawListener(this);
        target.totalOffsetY += state.nextPage;
        target.totalOffsetX += state.currentPage;
        DynamicGridView.reorderElements(target, this.column, this.row);
        final View previous = target.draggedView;
        if (previous != null) {
            // 0 is View.VISIBLE, so the view that held the dragged item before the reorder is
            // shown again.
            previous.setVisibility(0);
        }
        // The view now holding the dragged item stays hidden while it is moved.
        target.draggedView = target.getViewForId(target.draggedItemId);
        final View current = target.draggedView;
        if (current != null) {
            // 4 is View.INVISIBLE, which hides the view but keeps its space in the layout.
            current.setVisibility(4);
        }
        // Returning true lets the pending draw go ahead.
        return true;
    }
    
    public DynamicGridPreDrawListener(final DotsIndicatorPageListener state, final int column, final int row) {
        this.state = state;
        this.column = column;
        this.row = row;
    }
}
