/*
 * Binds a gallery item: an image view shows a drawable resource id, and an included short-text
 * layout is shown as locked unless access is granted. Pending work is a dirty mask guarded by the
 * binding's lock. Bit 0x4 from invalidateAll lies in both masks 5 and 6, so it refreshes the
 * access state and the image together. The nested binding is invalidated and executed along with
 * this one, and hasPendingBindings also reports its pending work.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.screens.editor.views.gallery.EditorSettingsGalleryItemView;

public final class GalleryItemBinding extends GalleryItemBindingBase {
    public final AccessToItemShortTextBinding shortTextBinding;
    public final ImageView imageView;
    public long dirtyFlags;
    public static final IncludedLayouts includedLayouts;

    static {
        // Four views are bound. Slot 1 includes the short-text layout, and its binding is placed
        // in slot 3.
        includedLayouts = new IncludedLayouts(4);
        includedLayouts.setIncludes(1, new String[]{"access_to_item_short_text"},
                new int[]{3}, new int[]{R.layout.access_to_item_short_text});
    }

    public GalleryItemBinding(View view) {
        super(0, view, null);
        this.dirtyFlags = -1L;
        Object[] views = DataBindingBase.mapBindings(view, 4, includedLayouts, null);
        ((EditorSettingsGalleryItemView) views[0]).setTag(null);
        ((FrameLayout) views[1]).setTag(null);
        this.shortTextBinding = (AccessToItemShortTextBinding) views[3];
        if (this.shortTextBinding != null) {
            // Links the nested binding back to this one as its containing binding.
            this.shortTextBinding.containingBinding = this;
        }
        this.imageView = (ImageView) views[2];
        this.imageView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        shortTextBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (shortTextBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldID, int fieldId, BindingObservable observable) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        boolean accessGranted = false;
        Boolean hasAccess = this.hasAccess;
        Integer imageResId = this.imageResId;

        int imageResIdSafe = 0;
        if ((dirtyFlags & 5L) != 0) {
            // A null hasAccess counts as false, so the short text is set to locked.
            accessGranted = hasAccess != null ? hasAccess : false;
        }

        // A null imageResId leaves the id at 0, and 0 is what gets passed to setImageResource.
        if ((dirtyFlags & 6L) != 0 && imageResId != null) {
            imageResIdSafe = imageResId;
        }

        if ((dirtyFlags & 5L) != 0) {
            shortTextBinding.setLocked(!accessGranted);
        }
        if ((dirtyFlags & 6L) != 0) {
            imageView.setImageResource(imageResIdSafe);
        }
        // Runs on every pass, even when this binding had no dirty bits, so pending changes in the
        // nested binding are still applied.
        shortTextBinding.executePendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        shortTextBinding.invalidateAll();
        requestRebind();
    }
}
