/*
 * RecyclerView that registers its own scroll forwarder at construction and rejects every other
 * listener, because its addOnScrollListener override always throws.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView;

public abstract class ScrollAwareRecyclerView extends RecyclerView {

    public final void setScrollListener(ListScrollListener listener) {
    }

    public final ListScrollListener getScrollListener() {
        return null;
    }

    public ScrollAwareRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // This calls the superclass method directly, since this class's own override throws; the
        // cast requires the runtime object to be a DragDropSwipeRecyclerView.
        super.addOnScrollListener(new ScrollEventForwarder((DragDropSwipeRecyclerView) this, (byte) 1));
    }

    @Override
    public final void addOnScrollListener(RecyclerScrollListener listener) {
        throw new UnsupportedOperationException("Only the property scrollListener can be used to add a scroll listener here.");
    }
}
