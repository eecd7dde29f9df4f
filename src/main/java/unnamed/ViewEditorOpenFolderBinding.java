package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.ua.selvirex.contacthdwidgets.ui.dynamicgrid.DynamicGridView;

/**
 * Binding of view_editor_open_folder (the open folder panel): its frame and its grid; nothing is
 * bound from data.
 */
public final class ViewEditorOpenFolderBinding extends DynamicGridBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(com.zalranix.contactswidget.R.id.gridView, 1);
    }

    public ViewEditorOpenFolderBinding(BindingComponent component, View root, RelativeLayout containerLayout, DynamicGridView gridView) {
        super(component, root, containerLayout, gridView);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, BindingObservable observable) {
        return false;
    }
}
