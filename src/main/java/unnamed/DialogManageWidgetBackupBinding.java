package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The restore dialog (dialog_manage_widget_backup): the list of restored widgets and the text shown
 * when there are none.
 */
public final class DialogManageWidgetBackupBinding extends DataBindingBase {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(com.zalranix.contactswidget.R.id.recyclerView, 1);
        viewsWithIds.put(com.zalranix.contactswidget.R.id.emptyView, 2);
    }

    public final RecyclerView recyclerView;
    public final TextView emptyView;
    public long dirtyFlags;

    public DialogManageWidgetBackupBinding(View view) {
        this(view, DataBindingBase.mapBindings(view, 3, null, viewsWithIds));
    }

    private DialogManageWidgetBackupBinding(View view, Object[] views) {
        super(0, view, null);
        this.recyclerView = (RecyclerView) views[1];
        this.emptyView = (TextView) views[2];
        ((View) views[0]).setTag(null);
        view.setTag(com.zalranix.contactswidget.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}
