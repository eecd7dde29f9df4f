package unnamed;

import android.view.View;
import android.widget.ImageView;
import com.ua.selvirex.contacthdwidgets.data.models.widget.BackgroundImage;

/**
 * Generated-style binding of editor_background_image_gallery_view: a background image's preview, and a lock over premium ones (useType 2) unless editor (full version) is on.
 */
public class EditorBackgroundImageGalleryViewBinding extends DataBindingBase {
    public final ImageView imageView;
    public final View lockView;
    public BackgroundImage backgroundImage;
    public Boolean editor;
    public long dirtyFlags = -1L;

    public EditorBackgroundImageGalleryViewBinding(View view) {
        this(view, DataBindingBase.mapBindings(view, 3, null, null));
    }

    private EditorBackgroundImageGalleryViewBinding(View view, Object[] views) {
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
        BackgroundImage image = this.backgroundImage;
        imageView.setImageResource(image != null ? image.getPreviewResId() : 0);
        UserSorter.setVisible(lockView, image != null && image.getUseType() == 2 && !safeUnbox(editor));
    }

    public final void setBackgroundImage(BackgroundImage backgroundImage) {
        this.backgroundImage = backgroundImage;
        invalidateAll();
    }

    public final void setEditor(boolean editor) {
        this.editor = editor;
        invalidateAll();
    }
}
