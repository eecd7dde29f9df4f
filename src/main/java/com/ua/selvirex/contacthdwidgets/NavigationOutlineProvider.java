/*
 * Chooses how a NavigationView is clipped to its shape. When the shape fits a rounded rectangle,
 * the platform outline is used; otherwise compatibility clipping is used with a plain invalidate.
 * updateClipping recomputes insetValue and rectAdjusted from shapeModel and maskBounds on each
 * call, and shouldUseCompatClipping reads the stored flag. The constructor installs an outline
 * provider linked back to this object.
 */
package com.ua.selvirex.contacthdwidgets;

import android.graphics.RectF;
import android.view.View;

import com.google.android.material.navigation.NavigationView;

public final class NavigationOutlineProvider extends MaterialOutlineBase {

    public boolean rectAdjusted = false;
    public float insetValue = 0f;

    public NavigationOutlineProvider(NavigationView navigationView) {
        attachOutlineProvider(navigationView);
    }

    private void attachOutlineProvider(View v) {
        v.setOutlineProvider(new DelegatingOutlineProvider(1, this));
    }

    @Override
    public final void updateClipping(NavigationView view) {
        // The top-right corner size is the default inset, and one of the branches below overwrites
        // it when a side is extended.
        insetValue = shapeModel != null && maskBounds != null ? shapeModel.topRightCornerSize.getSize(maskBounds) : 0f;

        // A shape the model already treats as a round rect needs no adjustment.
        boolean rectAdjusted = !maskBounds.isEmpty() && shapeModel != null && shapeModel.isRoundRect(maskBounds);

        // A shape with one flat side can still use the view outline once the bounds are pushed past that side
        if (!rectAdjusted && !maskBounds.isEmpty() && shapeModel != null && offsetZeroCornerEdges && !shapeModel.isRoundRect(maskBounds)
                && shapeModel.topLeftCorner instanceof RoundedCorner && shapeModel.topRightCorner instanceof RoundedCorner
                && shapeModel.bottomLeftCorner instanceof RoundedCorner && shapeModel.bottomRightCorner instanceof RoundedCorner) {
            // topCornerSize holds the bottom-right size and bottomCornerSize the bottom-left size;
            // the tests below compare the values as they are held.
            float leftCornerSize = shapeModel.topLeftCornerSize.getSize(maskBounds);
            float rightCornerSize = shapeModel.topRightCornerSize.getSize(maskBounds);
            float bottomCornerSize = shapeModel.bottomLeftCornerSize.getSize(maskBounds);
            float topCornerSize = shapeModel.bottomRightCornerSize.getSize(maskBounds);

            // Both left-hand sizes are zero and the two right-hand sizes are equal, so the left
            // edge moves out by that size. For example, a size of 16 moves left by -16 and sets
            // insetValue to 16. maskBounds is changed in place.
            if (leftCornerSize == 0 && bottomCornerSize == 0 && rightCornerSize == topCornerSize) {
                RectF bounds = maskBounds;
                bounds.set(bounds.left - rightCornerSize, bounds.top, bounds.right, bounds.bottom);
                insetValue = rightCornerSize;
                rectAdjusted = true;
            } else
            if (leftCornerSize == 0 && rightCornerSize == 0 && bottomCornerSize == topCornerSize) {
                RectF bounds = maskBounds;
                bounds.set(bounds.left, bounds.top - bottomCornerSize, bounds.right, bounds.bottom);
                insetValue = bottomCornerSize;
                rectAdjusted = true;
            } else
            if (rightCornerSize == 0 && topCornerSize == 0 && leftCornerSize == bottomCornerSize) {
                RectF bounds = maskBounds;
                bounds.set(bounds.left, bounds.top, bounds.right + leftCornerSize, bounds.bottom);
                insetValue = leftCornerSize;
                rectAdjusted = true;
            } else
            if (bottomCornerSize == 0 && topCornerSize == 0 && leftCornerSize == rightCornerSize) {
                RectF bounds = maskBounds;
                bounds.set(bounds.left, bounds.top, bounds.right, bounds.bottom + leftCornerSize);
                insetValue = leftCornerSize;
                rectAdjusted = true;
            }
        }
        this.rectAdjusted = rectAdjusted;
        // Outline clipping is on exactly when compat clipping is off. The compat path redraws the
        // whole view, while the outline path only refreshes the outline.
        view.setClipToOutline(!shouldUseCompatClipping());
        if (shouldUseCompatClipping()) {
            view.invalidate();
            return;
        }
        view.invalidateOutline();
    }

    @Override
    public final boolean shouldUseCompatClipping() {
        // Compat clipping is used when the bounds could not be made a round rect, or whenever
        // forceCompatClipping is set.
        return !rectAdjusted || forceCompatClipping;
    }
}
