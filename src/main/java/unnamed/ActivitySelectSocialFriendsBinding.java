package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalranix.contactswidget.R;

/** Generated-style binding of activity_select_social_friends: the screens' toolbar over the friends list. */
public final class ActivitySelectSocialFriendsBinding extends SelectSocialFriendsBinding {
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(3);
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        INCLUDES.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        viewsWithIds.put(R.id.recyclerView, 2);
    }

    public long dirtyFlags = -1L;

    public ActivitySelectSocialFriendsBinding(View view) {
        this(view, DataBindingBase.mapBindings(view, 3, INCLUDES, viewsWithIds));
    }

    private ActivitySelectSocialFriendsBinding(View view, Object[] views) {
        super(view, (ToolbarBinding) views[1], (RecyclerView) views[2]);
        ((View) views[0]).setTag(null);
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
