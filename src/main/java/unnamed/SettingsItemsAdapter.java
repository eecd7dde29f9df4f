package unnamed;

import android.content.Context;
import android.util.SparseArray;

import com.ua.selvirex.contacthdwidgets.screens.editor.views.gallery.EditorSettingsGallery;

/**
 * Items of the editor's first settings row: one view per uncategorised setting and one per
 * category, each inflated once and kept by the type's or category's id.
 */
public final class SettingsItemsAdapter extends GalleryItemAdapter {
    public final SparseArray itemViews = new SparseArray();
    public final SparseArray categoryViews = new SparseArray();

    public SettingsItemsAdapter(Context context, EditorSettingsGallery gallery) {
        super(context, gallery);
    }
}
