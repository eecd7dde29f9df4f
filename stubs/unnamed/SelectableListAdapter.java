package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ua.selvirex.contacthdwidgets.ItemHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter of the drag-and-drop list library (DragDropSwipeAdapter; the package registry doesn't
 * serve the library) under the name the app's lists extend, as far as they use it: it keeps its
 * own copy of the items, makes each row from the row layout and hands it to the subclass
 * (createHolder, then bindHolder), and reports moves and changes through notifier. getContainer
 * (a row's drag handle), canSelect (whether a row may be dragged) and unbind (a drag's end) are the
 * library's drag hooks: this stand-in does not drag rows, they keep their order.
 */
public abstract class SelectableListAdapter extends RecyclerView.Adapter<ItemHolder> {
    public final ArrayList items;
    public final ItemChangeNotifier notifier = new ItemChangeNotifier(this);
    /** The row layout; the library reads it from its list view's item_layout. */
    public int itemLayoutId;

    public SelectableListAdapter(List items) {
        this.items = new ArrayList(items);
    }

    public abstract ItemHolder createHolder(View view);

    public abstract void bindHolder(Object item, ItemHolder holder, int position);

    public abstract View getContainer(Object item, ItemHolder holder);

    public abstract void unbind(Object item, ItemHolder holder);

    public boolean canSelect(Object item, ItemHolder holder, int position) {
        return true;
    }

    @Override
    public final ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(LayoutInflater.from(parent.getContext()).inflate(itemLayoutId, parent, false));
    }

    @Override
    public final void onBindViewHolder(ItemHolder holder, int position) {
        bindHolder(items.get(position), holder, position);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
