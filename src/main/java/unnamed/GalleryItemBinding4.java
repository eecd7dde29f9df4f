/*
 * Binds a ClickAction item to a gallery cell, setting the image and the title from the item's
 * resource ids. dirtyFlags bit 1 marks the item and bit 2 a full rebind; the constructor and
 * invalidateAll set bit 2. executeBindings takes and clears the bits under the lock, then redraws
 * when either bit is set.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.screens.editor.views.gallery.EditorSettingsGalleryItemView;

public final class GalleryItemBinding4 extends DataBindingBase {
    public static final int VERSION;
    public final ImageView image;
    public final TextView title;
    public com.ua.selvirex.contacthdwidgets.data.models.widget.ClickAction item;
    public long dirtyFlags;

    static {
        VERSION = 0;
    }

    public GalleryItemBinding4(View view) {
        // Delegates so that mapBindings runs first and the private constructor can assign the
        // final view fields from its 3 entries: the root cell, the image and the title.
        this(view, DataBindingBase.mapBindings(view, 3, null, null));
    }

    private GalleryItemBinding4(View view, Object[] bindings) {
        super(0, view, null);
        this.dirtyFlags = -1L;
        ((EditorSettingsGalleryItemView) bindings[0]).setTag(null);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 alone is enough for the first pass, because mask 3 covers it.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        int titleResId;
        int imageResId;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        com.ua.selvirex.contacthdwidgets.data.models.widget.ClickAction event = this.item;
        long dirty = flags & 3;
        // A null item, or a pass with neither bit set, leaves both ids at 0; the views are written
        // only when a bit was set, so a null item sets resource id 0 on both views.
        if (dirty != 0 && event != null) {
            titleResId = event.getTextResId();
            imageResId = event.getImageResId();
        } else {
            titleResId = 0;
            imageResId = 0;
        }
        if (dirty != 0) {
            this.image.setImageResource(imageResId);
            this.title.setText(titleResId);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, BindingObservable bindingObservable) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    /**
     * Marks everything for redraw with the same bit 2 the constructor uses, then asks for a new
     * pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }
}
