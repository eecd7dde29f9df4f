package unnamed;

import android.view.View;
import android.widget.ImageView;
import com.ua.selvirex.contacthdwidgets.data.models.widget.Mask;

/**
 * Generated-style binding of editor_folder_mask_gallery_view: a folder image's preview, and a lock over premium ones (useType 2) unless the full version is on.
 */
public class FolderMaskItemBinding extends DataBindingBase {
    public final ImageView imageView;
    public final View lockView;
    public Mask mask;
    public Boolean fullVersion;
    public long dirtyFlags = -1L;

    public FolderMaskItemBinding(View view) {
        this(view, DataBindingBase.mapBindings(view, 3, null, null));
    }

    private FolderMaskItemBinding(View view, Object[] views) {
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
        UserSorter.setVisible(lockView, mask != null && mask.getUseType() == 2 && !safeUnbox(fullVersion));
    }
}
