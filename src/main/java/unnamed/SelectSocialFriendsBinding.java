package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The friends picker's binding (activity_select_social_friends): the toolbar and the friends list. */
public abstract class SelectSocialFriendsBinding extends DataBindingBase {
    public final ToolbarBinding toolbarLayout;
    public final RecyclerView recyclerView;

    protected SelectSocialFriendsBinding(View root, ToolbarBinding toolbarLayout, RecyclerView recyclerView) {
        super(0, root, null);
        this.toolbarLayout = toolbarLayout;
        this.recyclerView = recyclerView;
    }
}
