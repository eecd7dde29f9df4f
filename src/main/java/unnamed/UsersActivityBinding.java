package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.SelectedUsersViewModel;
import com.ua.selvirex.contacthdwidgets.screens.users.UsersActivity;

/**
 * Generated-style binding of activity_users, the screen that chooses a widget's contacts: the
 * toolbar, the list of stored contacts and the button that confirms the choice (it calls
 * activity.confirmSelection()).
 */
public final class UsersActivityBinding extends DataBindingBase {
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(4);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        INCLUDES.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.photoView, 3);
    }

    public final ToolbarBinding toolbarBinding;
    public final RecyclerView recyclerView;
    public final FloatingActionButton photoView;
    public UsersActivity activity;
    public SelectedUsersViewModel user;
    public long dirtyFlags = -1L;

    public UsersActivityBinding(View view) {
        this(view, DataBindingBase.mapBindings(view, 4, INCLUDES, sViewsWithIds));
    }

    private UsersActivityBinding(View view, Object[] views) {
        super(0, view, null);
        ((View) views[0]).setTag(null);
        toolbarBinding = (ToolbarBinding) views[1];
        toolbarBinding.containingBinding = this;
        recyclerView = (RecyclerView) views[2];
        photoView = (FloatingActionButton) views[3];
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return toolbarBinding.hasPendingBindings();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        final UsersActivity activity = this.activity;
        if ((flags & 0x30L) != 0L) {
            photoView.setOnClickListener(activity == null ? null : v -> activity.confirmSelection());
        }
        toolbarBinding.executePendingBindings();
    }
}
