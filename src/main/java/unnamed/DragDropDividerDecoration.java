/*
 * Adds divider spacing and drawing to a DragDropSwipeRecyclerView. f reserves room above or to the
 * left of each item according to the list's orientation. g walks the attached children and hands
 * each one, with the divider, to the gm3 helpers for the same sides. Both methods reject any other
 * RecyclerView type, and both read divider, which must be set before the list lays out.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView;

public final class DragDropDividerDecoration extends da2
{
    /**
     * Its intrinsic height and width set the reserved space; it is not null-checked, so a missing
     * drawable fails the first time it is used.
     */
    public Drawable divider;
    
    @Override
    public final void f(final Rect rect, final View view, final RecyclerView recyclerView, final sa2 state) {
        rect.getClass();
        view.getClass();
        state.getClass();
        super.f(rect, view, recyclerView, state);
        if (!(recyclerView instanceof DragDropSwipeRecyclerView)) {
            throw new l43("The recycler view must be an extension of DragDropSwipeRecyclerView.");
        }
        // A result of 0 returns with rect as super.f left it, so that item gets no divider space.
        final int position = RecyclerView.M(view);
        if (position == 0) {
            return;
        }
        final DragDropSwipeRecyclerView dragDropSwipeRecyclerView = (DragDropSwipeRecyclerView)recyclerView;
        final sc0 orientation = dragDropSwipeRecyclerView.getOrientation();
        // A null orientation maps to -1 and falls to default, adding no space; cases 1–2 reserve
        // top space, 3–4 left space, and 5–6 follow the grid rules below.
        switch ((orientation == null) ? -1 : qc0.$SwitchMap$unnamed$sc0[orientation.ordinal()]) {
            case 1:
            case 2: {
                rect.top = this.divider.getIntrinsicHeight();
                break;
            }
            case 3:
            case 4: {
                rect.left = this.divider.getIntrinsicWidth();
                return;
            }
            case 5:
            case 6: {
                // With 3 columns per row, values 0 to 2 get no top space and 3 onward do; the left
                // test works the same way with rows per column, so an item can get both.
                if (position >= dragDropSwipeRecyclerView.getNumOfColumnsPerRowInGridList()) {
                    rect.top = this.divider.getIntrinsicHeight();
                }
                if (position >= dragDropSwipeRecyclerView.getNumOfRowsPerColumnInGridList()) {
                    rect.left = this.divider.getIntrinsicWidth();
                    return;
                }
                break;
            }
            default: {
                break;
            }
        }
    }
    
    @Override
    public final void g(final Canvas canvas, final RecyclerView recyclerView, final sa2 state) {
        canvas.getClass();
        state.getClass();
        if (!(recyclerView instanceof DragDropSwipeRecyclerView)) {
            throw new l43("The recycler view must be an extension of DragDropSwipeRecyclerView.");
        }
        final DragDropSwipeRecyclerView dragDropSwipeRecyclerView = (DragDropSwipeRecyclerView)recyclerView;
        for (int childCount = dragDropSwipeRecyclerView.getChildCount(), i = 0; i < childCount; ++i) {
            final View child = recyclerView.getChildAt(i);
            child.getClass();
            final wa2 viewHolder = recyclerView.N(child);
            viewHolder.getClass();
            final mc0 holder = (mc0)viewHolder;
            // Children whose holder has x or y set get no divider drawn; the cast requires every
            // holder to be an mc0.
            if (holder.x || holder.y) {
                continue;
            }
            final sc0 orientation = dragDropSwipeRecyclerView.getOrientation();
            // The sides match f: groups that reserve top space call gm3.g, groups that reserve
            // left space call gm3.h, and the grid calls both; null or unknown orientations draw
            // nothing.
            switch ((orientation == null) ? -1 : qc0.$SwitchMap$unnamed$sc0[orientation.ordinal()]) {
                case 5:
                case 6: {
                    gm3.g(child, canvas, this.divider, null, null, null);
                    gm3.h(child, canvas, this.divider, null, null, null);
                    continue;
                }
                case 3:
                case 4: {
                    gm3.h(child, canvas, this.divider, null, null, null);
                    continue;
                }
                case 1:
                case 2: {
                    gm3.g(child, canvas, this.divider, null, null, null);
                    continue;
                }
            }
        }
    }
}
