package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.ua.selvirex.contacthdwidgets.data.models.widget.Position;

/**
 * Generated-style binding of editor_position_gallery_view: a name position's picture and name.
 */
public class EditorPositionGalleryViewBinding extends DataBindingBase {
    public final ImageView imageView;
    public final TextView textView;
    public Position position;
    public long dirtyFlags = -1L;

    public EditorPositionGalleryViewBinding(View view) {
        this(view, DataBindingBase.mapBindings(view, 3, null, null));
    }

    private EditorPositionGalleryViewBinding(View view, Object[] views) {
        super(0, view, null);
        ((View) views[0]).setTag(null);
        imageView = (ImageView) views[1];
        imageView.setTag(null);
        textView = (TextView) views[2];
        textView.setTag(null);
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
        Position position = this.position;
        imageView.setImageResource(position != null ? position.getImageResId() : 0);
        if (position != null) {
            textView.setText(position.getTextResId());
        }
    }
}
