package unnamed;

import android.view.View;

import com.zalranix.contactswidget.R;

/**
 * Generated-style binding of activity_widget_editor: the screens' toolbar over the editor's
 * navigation host (found by its id, nav_host_fragment).
 */
public final class ActivityWidgetEditorBinding extends DataBindingBase {
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(2);

    static {
        INCLUDES.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
    }

    public final ToolbarBinding toolbarLayout;
    public long dirtyFlags = -1L;

    public ActivityWidgetEditorBinding(View view) {
        this(view, DataBindingBase.mapBindings(view, 2, INCLUDES, null));
    }

    private ActivityWidgetEditorBinding(View view, Object[] views) {
        super(0, view, null);
        ((View) views[0]).setTag(null);
        toolbarLayout = (ToolbarBinding) views[1];
        toolbarLayout.containingBinding = this;
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return toolbarLayout.hasPendingBindings();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        toolbarLayout.executePendingBindings();
    }
}
