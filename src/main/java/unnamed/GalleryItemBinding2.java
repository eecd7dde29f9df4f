/*
 * Data binding for a gallery item that shows the item's image in an icon view. Pending work is a
 * bitmask in dirtyFlags, always read and written under this object's lock. The constructor and
 * invalidateAll set bit 2, and executeBindings takes and clears the flags, then reapplies the
 * image when bit 1 or bit 2 was set.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.screens.editor.views.gallery.EditorSettingsGalleryItemView;

public final class GalleryItemBinding2 extends DataBindingBase {

    public static final int NO_FLAGS = 0;
    public final ImageView iconView;
    public long dirtyFlags;
    public com.ua.selvirex.contacthdwidgets.data.models.widget.AngleSize item;

    public GalleryItemBinding2(final View rootView) {
        super(0, rootView, null);
        this.dirtyFlags = -1L;
        // Two binding slots: slot 0 is the root gallery item view and slot 1 the icon; both view
        // tags are cleared.
        final Object[] mapBindings = DataBindingBase.mapBindings(rootView, 2, null, null);
        ((EditorSettingsGalleryItemView) mapBindings[0]).setTag((Object) null);
        (this.iconView = (ImageView) mapBindings[1]).setTag((Object) null);
        // Stores this binding on its root view so it can be looked up from the view later.
        rootView.setTag(R.id.dataBinding, (this));
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        int iconRes = 0;
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock lets changes made during binding mark the flags
            // dirty again rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final com.ua.selvirex.contacthdwidgets.data.models.widget.AngleSize item = this.item;
        // Mask 3 covers bits 1 and 2; with a null item the resource id stays 0.
        if ((dirtyFlags & 3L) != 0x0L && item != null) {
            iconRes = item.getImageResId();
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            this.iconView.setImageResource(iconRes);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2, final BindingObservable bindingObservable) {
        // No observable fields are tracked, so a field change never requests a rebind.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }
}
