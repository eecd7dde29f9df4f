/*
 * Supplies a settings gallery with items from the shared LastItemsCount.CACHE map. getItems
 * returns that map itself, and createItemViews inflates one item view per map value. Each view
 * gets its value as view model and the gallery's fullVersion flag, and the views are returned in
 * the map's iteration order.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.data.models.widget.ItemsCount;
import com.ua.selvirex.contacthdwidgets.screens.editor.views.gallery.EditorSettingsGallery;
import com.ua.selvirex.contacthdwidgets.screens.editor.views.gallery.EditorSettingsGalleryItemView;

import java.util.ArrayList;
import java.util.Map;

public final class EditorGalleryBuilder extends GalleryAdapterBase<ItemsCount> {

    @Override
    public final Map<Integer, ItemsCount> getItems() {
        return LastItemsCount.CACHE;
    }

    @Override
    public final ArrayList createItemViews() {
        Iterable<ItemsCount> items = LastItemsCount.CACHE.values();
        ArrayList<EditorSettingsGalleryItemView> itemViews = new ArrayList<>(
                kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));
        for (ItemsCount item : items) {
            LayoutInflater layoutInflater = this.inflater;
            DataBindingBase contentView = ActivityBinder.inflate(layoutInflater, R.layout.editor_count_items_gallery_view, null, false);
            // getClass() throws NullPointerException if inflation returned null, before the cast
            // is reached.
            contentView.getClass();
            EditorCountItemsGalleryViewBinding binding = (EditorCountItemsGalleryViewBinding) contentView;
            binding.viewModel = item;
            synchronized (binding) {
                // Each field assignment is followed by the same three steps: set its dirty bit
                // under the binding's lock, notify its property id, then schedule a full rebind.
                binding.dirtyFlags |= 0x1L;
            }
            binding.notifyPropertyChanged(24);
            binding.invalidateAll();
            // Every item gets the gallery's full-version flag.
            binding.selectedFlag = this.fullVersion;
            synchronized (binding) {
                binding.dirtyFlags |= 0x2L;
            }
            binding.notifyPropertyChanged(20);
            binding.invalidateAll();
            View itemView = contentView.getRoot();
            itemView.getClass();

            // The cast requires the inflated layout's root to be an EditorSettingsGalleryItemView;
            // any other root throws ClassCastException.
            EditorSettingsGalleryItemView itemViewInstance = (EditorSettingsGalleryItemView) itemView;

            itemViews.add(itemViewInstance);
        }
        return itemViews;
    }

    public EditorGalleryBuilder(Context context, EditorSettingsGallery gallery, boolean selected) {
        super(context, gallery, selected);
    }
}
