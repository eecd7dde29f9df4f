/*
 * Gallery adapter whose entries come from StyleCatalog.STYLES. createItemViews inflates one bound
 * item view per style, in the order of the map's values, and sets its icon and whether it is
 * available. It returns the root views as EditorSettingsGalleryItemView instances.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.screens.editor.views.gallery.EditorSettingsGallery;
import com.ua.selvirex.contacthdwidgets.screens.editor.views.gallery.EditorSettingsGalleryItemView;

import java.util.ArrayList;
import java.util.Map;

public final class GalleryStyleAdapter extends GalleryAdapterBase<StyleOption> {

    @Override
    public final Map<Integer, StyleOption> getItems() {
        return StyleCatalog.STYLES;
    }

    @Override
    public final ArrayList createItemViews() {
        Iterable iterable = StyleCatalog.STYLES.values();
        iterable.getClass();
        // Pre-sizes the list to the collection's size; 10 is used only when the values are not a
        // Collection.
        ArrayList views = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (StyleOption style : (Iterable<StyleOption>) iterable) {
            LayoutInflater inflater = this.inflater;
            boolean available = false;
            DataBindingBase binding = (GalleryItemBinding) ActivityBinder.inflate(inflater, R.layout.editor_menu_style_gallery_view, null, false);
            binding.getClass();
            Integer iconRes = style.iconRes;
            GalleryItemBinding itemBinding = (GalleryItemBinding) binding;
            itemBinding.imageResId = iconRes;
            // Each binding field change sets its dirty bit under the binding's lock, notifies the
            // property and requests a rebind, so the view picks up the new value.
            synchronized (itemBinding) {
                itemBinding.dirtyFlags |= 2L;
            }
            itemBinding.notifyPropertyChanged(4);
            itemBinding.requestRebind();
            // A style is available when its type is 1 or fullVersion is set; otherwise hasAccess
            // stays false.
            if (style.type == 1 || this.fullVersion) {
                available = true;
            }
            itemBinding.hasAccess = available;
            synchronized (itemBinding) {
                itemBinding.dirtyFlags |= 1L;
            }
            itemBinding.notifyPropertyChanged(18);
            itemBinding.requestRebind();
            View view = binding.getRoot();
            view.getClass();
            // The cast requires the layout's root to be an EditorSettingsGalleryItemView.
            views.add((EditorSettingsGalleryItemView) view);
        }
        return views;
    }

    public GalleryStyleAdapter(Context context, EditorSettingsGallery gallery, boolean unlocked) {
        super(context, gallery, unlocked);
    }
}
