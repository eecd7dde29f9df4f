/*
 * Supplies the editor's folder-mask gallery. getItems exposes the shared FolderMasks.masks map,
 * and createItemViews inflates one item view per mask from that same map's values, so the views
 * follow the map's value order. Each item binding gets its mask and the adapter's fullVersion flag
 * before its root is collected.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.data.models.widget.Mask;
import com.ua.selvirex.contacthdwidgets.screens.editor.views.gallery.EditorSettingsGallery;
import com.ua.selvirex.contacthdwidgets.screens.editor.views.gallery.EditorSettingsGalleryItemView;

import java.util.ArrayList;
import java.util.Map;

public final class FolderMaskGallery extends GalleryAdapterBase<Mask> {
    public FolderMaskGallery(Context context, EditorSettingsGallery gallery, boolean colored) {
        super(context, gallery, colored);
    }

    @Override
    public final Map<Integer, Mask> getItems() {
        return FolderMasks.masks;
    }

    @Override
    public final ArrayList createItemViews() {
        Iterable masks = FolderMasks.masks.values();
        masks.getClass();
        // Sized to the number of masks, since the values view is a Collection.
        ArrayList itemViews = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(masks, 10));
        for (Object item : masks) {
            Mask mask = (Mask) item;
            LayoutInflater layoutInflater = this.inflater;
            // Inflated with no parent and not attached, so each view is returned unattached.
            DataBindingBase binding = (FolderMaskItemBinding) unnamed.ActivityBinder.inflate(layoutInflater, R.layout.editor_folder_mask_gallery_view, null, false);
            binding.getClass();
            unnamed.FolderMaskItemBinding folderMaskItemBinding = (FolderMaskItemBinding) binding;
            folderMaskItemBinding.mask = mask;
            synchronized (folderMaskItemBinding) {
                // Each property is set, flagged under the binding's lock, announced and then
                // invalidated. Flag 1 marks the mask and flag 2 the full version.
                folderMaskItemBinding.dirtyFlags |= 1L;
            }
            folderMaskItemBinding.notifyPropertyChanged(24);
            folderMaskItemBinding.invalidateAll();
            // fullVersion comes from the base adapter, so each item shows the value the field held
            // when that view was built.
            folderMaskItemBinding.fullVersion = this.fullVersion;
            synchronized (folderMaskItemBinding) {
                folderMaskItemBinding.dirtyFlags |= 2L;
            }
            folderMaskItemBinding.notifyPropertyChanged(20);
            folderMaskItemBinding.invalidateAll();
            View root = binding.getRoot();
            root.getClass();
            // The layout's root must be an EditorSettingsGalleryItemView, or this cast throws.
            itemViews.add((EditorSettingsGalleryItemView) root);
        }
        return itemViews;
    }
}
