package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.ua.selvirex.contacthdwidgets.data.models.widget.MessageType;

/**
 * Generated-style binding of editor_message_type_gallery_view: the message type's picture and name.
 */
public class EditorMessageTypeGalleryViewBinding extends DataBindingBase {
    public final ImageView imageView;
    public final TextView textView;
    public MessageType messageType;
    public long dirtyFlags = -1L;

    public EditorMessageTypeGalleryViewBinding(View view) {
        this(view, DataBindingBase.mapBindings(view, 3, null, null));
    }

    private EditorMessageTypeGalleryViewBinding(View view, Object[] views) {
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
        MessageType type = this.messageType;
        imageView.setImageResource(type != null ? type.getImageResId() : 0);
        if (type != null) {
            textView.setText(type.getTextResId());
        }
    }
}
