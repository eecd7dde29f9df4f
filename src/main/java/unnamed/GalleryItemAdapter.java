/*
 * Base for gallery adapters that serve a list of item views and read each view's tag as a
 * SettingsType. getCount and getItemView index straight into items. currentItemHolder combines
 * items with the gallery's current index, and itemHolderAt checks an arbitrary index. items stays
 * an empty list until it is replaced.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

import com.ua.selvirex.contacthdwidgets.GalleryAdapter;
import com.ua.selvirex.contacthdwidgets.enums.SettingsType;
import com.ua.selvirex.contacthdwidgets.screens.editor.views.gallery.EditorSettingsGallery;
import com.ua.selvirex.contacthdwidgets.screens.editor.views.gallery.EditorSettingsGalleryItemView;

import java.util.Collections;
import java.util.List;

public abstract class GalleryItemAdapter implements GalleryAdapter {
    public final LayoutInflater inflater;
    public final EditorSettingsGallery gallery;
    /**
     * Starts as the shared empty list, so the count is 0 and every lookup finds nothing before
     * views are assigned.
     */
    public List<android.view.View> items = Collections.EMPTY_LIST;

    public GalleryItemAdapter(Context context, EditorSettingsGallery gallery) {
        // getClass on a null argument throws NullPointerException, so a null gallery or inflater
        // fails here.
        gallery.getClass();
        this.gallery = gallery;

        LayoutInflater from = LayoutInflater.from(context);
        from.getClass();
        this.inflater = from;
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final EditorSettingsGalleryItemView getItemView(int index) {
        // The index must be in range, and the cast expects every entry to be an
        // EditorSettingsGalleryItemView.
        return (EditorSettingsGalleryItemView) items.get(index);
    }

    /**
     * Never returns null. It falls back to SettingsType.NONE when the current index has no view
     * or the view's tag is not a SettingsType.
     */
    public final SettingsType currentItemHolder() {
        EditorSettingsGalleryItemView currentItem = (EditorSettingsGalleryItemView) MapUtils.getOrNull(items, gallery.getCurrentItemIndex());
        Object tag = currentItem != null ? currentItem.getTag() : null;
        SettingsType item = tag instanceof SettingsType ? (SettingsType) tag : null;
        if (item == null) {
            item = SettingsType.NONE;
        }
        return item;
    }

    /**
     * Returns null for an index out of range or for a view without a SettingsType tag.
     */
    public final SettingsType itemHolderAt(int index) {
        // The explicit bounds check makes negative or too-large indexes return null rather than
        // throw.
        if (index >= 0 && items.size() > index) {
            Object tag = ((EditorSettingsGalleryItemView) items.get(index)).getTag();
            if (tag instanceof SettingsType) {
                return (SettingsType) tag;
            }
        }
        return null;
    }
}
