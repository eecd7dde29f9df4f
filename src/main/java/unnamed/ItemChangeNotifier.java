package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A list adapter's change events (RecyclerView's observable of an adapter) under the app's names. */
public final class ItemChangeNotifier {
    public final RecyclerView.Adapter adapter;

    public ItemChangeNotifier(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    public final void notifyMoved(int from, int to) {
        adapter.notifyItemMoved(from, to);
    }

    public final void notifyRangeChanged(int start, int count, Object payload) {
        adapter.notifyItemRangeChanged(start, count, payload);
    }
}
