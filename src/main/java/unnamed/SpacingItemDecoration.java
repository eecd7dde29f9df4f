/*
 * Pads each RecyclerView item by spacing on its left, right and bottom sides.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spacing = this.spacing;
        outRect.left = spacing;
        outRect.right = spacing;
        outRect.bottom = spacing;
        // Top stays 0 so stacked items are separated once by the upper item's bottom, e.g. spacing
        // 8 gives an 8-pixel gap, not 16.
        outRect.top = 0;
    }
}
