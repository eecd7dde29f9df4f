package unnamed;

import android.view.View;
import android.widget.TextView;

import com.ua.selvirex.contacthdwidgets.screens.editor.views.pageindicator.EditorPageIndicatorView;

/**
 * Generated-style binding of editor_widget_indicator_view, one tab of the editor's page strip: the
 * widget's name over its type.
 */
public final class EditorPageIndicatorBinding extends DataBindingBase {
    public final EditorPageIndicatorView rootView;
    public final TextView titleView;
    public final TextView subtitleView;
    public long dirtyFlags = -1L;

    public EditorPageIndicatorBinding(View view) {
        this(view, DataBindingBase.mapBindings(view, 3, null, null));
    }

    private EditorPageIndicatorBinding(View view, Object[] views) {
        super(0, view, null);
        rootView = (EditorPageIndicatorView) views[0];
        rootView.setTag(null);
        titleView = (TextView) views[1];
        titleView.setTag(null);
        subtitleView = (TextView) views[2];
        subtitleView.setTag(null);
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
    }
}
