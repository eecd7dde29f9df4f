package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

import com.ua.selvirex.contacthdwidgets.GalleryAdapter;
import com.ua.selvirex.contacthdwidgets.screens.editor.views.gallery.EditorSettingsGallery;
import com.ua.selvirex.contacthdwidgets.screens.editor.views.gallery.EditorSettingsGalleryItemView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Base of the editor's settings galleries. A subclass names its catalog (id to item) and builds one
 * item view per catalog value, in the catalog's order; a position in the gallery is an index in
 * items. fullVersion decides whether premium items show as locked.
 */
public abstract class GalleryAdapterBase<T> implements GalleryAdapter {
    public final Context context;
    public final EditorSettingsGallery gallery;
    public final LayoutInflater inflater;
    public boolean fullVersion;
    public List<T> items;
    public List itemViews;

    public GalleryAdapterBase(Context context, EditorSettingsGallery gallery, boolean fullVersion) {
        this.context = context;
        this.gallery = gallery;
        this.inflater = LayoutInflater.from(context);
        this.fullVersion = fullVersion;
        this.items = new ArrayList<>(getItems().values());
        this.itemViews = createItemViews();
    }

    public abstract Map<Integer, T> getItems();

    public abstract List createItemViews();

    @Override
    public final int getCount() {
        return itemViews.size();
    }

    @Override
    public final EditorSettingsGalleryItemView getItemView(int index) {
        return (EditorSettingsGalleryItemView) itemViews.get(index);
    }

    /**
     * Selects the item stored under id (an id the catalog lacks selects nothing) and shows the
     * gallery: the panel hides every control before it selects the one of the chosen setting.
     */
    public final void selectItem(Integer id) {
        selectItem(id != null ? id : 0);
    }

    public final void selectItem(int id) {
        gallery.setCurrentIndex(new ArrayList<>(getItems().keySet()).indexOf(id));
        gallery.setVisibility(android.view.View.VISIBLE);
    }

    /**
     * The item views are built again, so that premium items show as locked or unlocked.
     */
    public final void setFullVersion(boolean fullVersion) {
        this.fullVersion = fullVersion;
        this.itemViews = createItemViews();
        gallery.updateItems();
    }
}
