package unnamed;

import android.view.View;
import android.widget.TextView;
import com.ua.selvirex.contacthdwidgets.data.models.widget.NameFormat;

/**
 * Generated-style binding of editor_name_format_gallery_view: a name format's name.
 */
public class NameFormatGalleryBinding extends DataBindingBase {
    public final TextView textView;
    public NameFormat format;
    public long dirtyFlags = -1L;

    public NameFormatGalleryBinding(View view) {
        this(view, DataBindingBase.mapBindings(view, 2, null, null));
    }

    private NameFormatGalleryBinding(View view, Object[] views) {
        super(0, view, null);
        ((View) views[0]).setTag(null);
        textView = (TextView) views[1];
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
        if (format != null) {
            textView.setText(format.getTextResId());
        }
    }
}
