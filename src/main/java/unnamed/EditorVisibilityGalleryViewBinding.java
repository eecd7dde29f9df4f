package unnamed;

import android.view.View;
import com.zalranix.contactswidget.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.TextView;
import com.ua.selvirex.contacthdwidgets.data.models.widget.Visibility;

/**
 * Generated-style binding of editor_visibility_gallery_view: a visibility choice's name.
 */
public class EditorVisibilityGalleryViewBinding extends DataBindingBase {
    public final TextView textView;
    public Visibility visibility;
    public long dirtyFlags = -1L;

    public EditorVisibilityGalleryViewBinding(View view) {
        this(view, DataBindingBase.mapBindings(view, 2, null, null));
    }

    private EditorVisibilityGalleryViewBinding(View view, Object[] views) {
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
        if (visibility != null) {
            textView.setText(visibility.getTextResId());
        }
    }

    public static EditorVisibilityGalleryViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (EditorVisibilityGalleryViewBinding) ActivityBinder.inflate(inflater, R.layout.editor_visibility_gallery_view, parent, attachToParent);
    }
}
