package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import com.google.android.material.appbar.MaterialToolbar;
import com.zalranix.contactswidget.R;

/**
 * Binding of the toolbar layout that the screens include: the toolbar and its progress bar. It
 * binds no variables.
 */
public final class ToolbarBinding extends DataBindingBase {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.progressView, 2);
    }

    public final MaterialToolbar toolbar;
    public final ProgressBar progressView;
    public long dirtyFlags;

    public ToolbarBinding(View view) {
        super(0, view, null);
        Object[] views = DataBindingBase.mapBindings(view, 3, null, viewsWithIds);
        this.toolbar = (MaterialToolbar) views[1];
        this.progressView = (ProgressBar) views[2];
        ((View) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, BindingObservable observable) {
        return false;
    }
}
