package unnamed;

import android.view.View;
import android.widget.ImageView;
import com.ua.selvirex.contacthdwidgets.data.models.widget.Color;

/**
 * Generated-style binding of editor_color_gallery_view: a colour swatch.
 */
public class EditorColorGalleryViewBinding extends DataBindingBase {
    public final ImageView swatchView;
    public Color color;
    public long dirtyFlags = -1L;

    public EditorColorGalleryViewBinding(View view) {
        this(view, DataBindingBase.mapBindings(view, 2, null, null));
    }

    private EditorColorGalleryViewBinding(View view, Object[] views) {
        super(0, view, null);
        ((View) views[0]).setTag(null);
        swatchView = (ImageView) views[1];
        swatchView.setTag(null);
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
        swatchView.setColorFilter(color != null ? color.getColor() : 0);
    }
}
