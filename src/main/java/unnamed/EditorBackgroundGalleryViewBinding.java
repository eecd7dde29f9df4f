package unnamed;

import android.view.View;
import android.widget.ImageView;
import com.ua.selvirex.contacthdwidgets.data.models.widget.Background;

/**
 * Generated-style binding of editor_background_gallery_view: a background shape, and a lock over premium ones (useType 2) unless the full version is on.
 */
public class EditorBackgroundGalleryViewBinding extends DataBindingBase {
    public final ImageView imageView;
    public final View lockView;
    public Background background;
    public Boolean fullVersion;
    public long dirtyFlags = -1L;

    public EditorBackgroundGalleryViewBinding(View view) {
        this(view, DataBindingBase.mapBindings(view, 3, null, null));
    }

    private EditorBackgroundGalleryViewBinding(View view, Object[] views) {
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
        Background background = this.background;
        imageView.setImageResource(background != null ? background.getResId() : 0);
        UserSorter.setVisible(lockView, background != null && background.getUseType() == 2 && !safeUnbox(fullVersion));
    }
}
