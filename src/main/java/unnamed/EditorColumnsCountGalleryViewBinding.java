package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * Generated-style binding of editor_columns_count_gallery_view: a number of columns, or auto-fit.
 */
public class EditorColumnsCountGalleryViewBinding extends DataBindingBase {
    public final TextView textView;
    public String text;
    public long dirtyFlags = -1L;

    public EditorColumnsCountGalleryViewBinding(View view) {
        this(view, DataBindingBase.mapBindings(view, 2, null, null));
    }

    private EditorColumnsCountGalleryViewBinding(View view, Object[] views) {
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
        textView.setText(text);
    }

    public final void setText(String text) {
        this.text = text;
        invalidateAll();
    }
}
