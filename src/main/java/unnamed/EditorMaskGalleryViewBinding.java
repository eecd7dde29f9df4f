package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.ua.selvirex.contacthdwidgets.MaskItemBinding;
import com.ua.selvirex.contacthdwidgets.data.models.widget.Mask;

/**
 * Generated-style binding of editor_mask_gallery_view: the mask's preview, and a lock over
 * premium masks (useType 2) unless the full version (flagged) is on.
 */
public final class EditorMaskGalleryViewBinding extends MaskItemBinding {
    public final ImageView imageView;
    public final View lockView;
    public long dirtyFlags = -1L;

    public EditorMaskGalleryViewBinding(View view) {
        this(view, DataBindingBase.mapBindings(view, 3, null, null));
    }

    private EditorMaskGalleryViewBinding(View view, Object[] views) {
        super(0, view, null);
        ((View) views[0]).setTag(null);
        imageView = (ImageView) views[1];
        imageView.setTag(null);
        lockView = (View) views[2];
        lockView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        Mask mask = this.mask;
        imageView.setImageResource(mask != null ? mask.getMaskResId() : 0);
        UserSorter.setVisible(lockView, mask != null && mask.getUseType() == 2 && !safeUnbox(flagged));
    }
}
