package unnamed;

import android.view.View;
import android.widget.TextView;
import com.ua.selvirex.contacthdwidgets.data.models.widget.ItemsCount;

/**
 * Generated-style binding of editor_count_items_gallery_view: a number of recent calls or messages, and a lock over premium counts (useType 2) unless the full version (selectedFlag) is on.
 */
public class EditorCountItemsGalleryViewBinding extends DataBindingBase {
    public final TextView textView;
    public final View lockView;
    public ItemsCount viewModel;
    public Boolean selectedFlag;
    public long dirtyFlags = -1L;

    public EditorCountItemsGalleryViewBinding(View view) {
        this(view, DataBindingBase.mapBindings(view, 3, null, null));
    }

    private EditorCountItemsGalleryViewBinding(View view, Object[] views) {
        super(0, view, null);
        ((View) views[0]).setTag(null);
        textView = (TextView) views[1];
        textView.setTag(null);
        lockView = (View) views[2];
        lockView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        ItemsCount count = this.viewModel;
        textView.setText(count != null ? String.valueOf(count.getCount()) : "");
        UserSorter.setVisible(lockView, count != null && count.getUseType() == 2 && !safeUnbox(selectedFlag));
    }
}
