package unnamed;

import android.view.View;
import android.widget.ImageView;
import com.ua.selvirex.contacthdwidgets.data.models.widget.NoPhotoImage;

/**
 * Generated-style binding of editor_no_photo_image_gallery_view: the placeholder picture, and a lock over premium ones (useType 2) unless showChecked (full version) is on.
 */
public class EditorNoPhotoImageGalleryViewBinding extends DataBindingBase {
    public final ImageView imageView;
    public final View lockView;
    public NoPhotoImage noPhotoImage;
    public Boolean showChecked;
    public long dirtyFlags = -1L;

    public EditorNoPhotoImageGalleryViewBinding(View view) {
        this(view, DataBindingBase.mapBindings(view, 3, null, null));
    }

    private EditorNoPhotoImageGalleryViewBinding(View view, Object[] views) {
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
        NoPhotoImage image = this.noPhotoImage;
        imageView.setImageResource(image != null ? image.getResId() : 0);
        UserSorter.setVisible(lockView, image != null && image.getUseType() == 2 && !safeUnbox(showChecked));
    }
}
