package unnamed;

import android.view.View;

import com.ua.selvirex.contacthdwidgets.screens.editor.views.EditorGroupWidgetView;

/**
 * Generated-style binding of editor_group_widget_page_view. Its variables (the widget, the page
 * and the preview mode) bind nothing in the layout.
 */
public final class GroupWidgetPageBindingImpl extends GroupWidgetPageBinding {
    public long dirtyFlags = -1L;

    public GroupWidgetPageBindingImpl(View view) {
        this(view, DataBindingBase.mapBindings(view, 3, null, null));
    }

    private GroupWidgetPageBindingImpl(View view, Object[] views) {
        super(null, view, 0, (EditorGroupWidgetView) views[2]);
        ((View) views[0]).setTag(null);
        ((View) views[1]).setTag(null);
        widgetView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setPreviewMode(Boolean previewMode) {
        this.previewMode = previewMode;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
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
