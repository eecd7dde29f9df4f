/*
 * Supplies the editor's name-format gallery. getItems exposes NameFormats.formats, and
 * createItemViews inflates one item view per format from that map's values, in the same order.
 * Each binding receives only its format before its root view is collected.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.data.models.widget.NameFormat;
import com.ua.selvirex.contacthdwidgets.screens.editor.views.gallery.EditorSettingsGallery;
import com.ua.selvirex.contacthdwidgets.screens.editor.views.gallery.EditorSettingsGalleryItemView;

import java.util.ArrayList;
import java.util.Map;

public final class NameFormatGallery extends GalleryAdapterBase<NameFormat> {
    public NameFormatGallery(Context context, EditorSettingsGallery gallery, boolean colored) {
        super(context, gallery, colored);
    }

    @Override
    public final Map<Integer, NameFormat> getItems() {
        return NameFormats.formats;
    }

    @Override
    public final ArrayList createItemViews() {
        Iterable formats = NameFormats.formats.values();
        formats.getClass();
        // Sized to the format count, since values() is a Collection.
        ArrayList itemViews = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(formats, 10));
        for (Object item : formats) {
            NameFormat format = (NameFormat) item;
            LayoutInflater layoutInflater = this.inflater;
            NameFormatGalleryBinding binding = (NameFormatGalleryBinding) unnamed.ActivityBinder.inflate(layoutInflater, R.layout.editor_name_format_gallery_view, null, false);
            binding.getClass();
            binding.format = format;
            // The format is flagged with bit 1 under the binding's lock, then property 24 is
            // announced and the binding invalidated so it rebinds.
            synchronized (binding) {
                binding.dirtyFlags |= 1L;
            }
            binding.notifyPropertyChanged(24);
            binding.invalidateAll();
            View root = binding.getRoot();
            root.getClass();
            // The layout's root must be an EditorSettingsGalleryItemView, or the cast throws.
            itemViews.add((EditorSettingsGalleryItemView) root);
        }
        return itemViews;
    }
}
