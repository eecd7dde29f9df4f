package com.ua.selvirex.contacthdwidgets;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.data.models.SocialFriend;

import java.util.List;

/**
 * Recycler adapter over friends, which starts as an empty list.
 */
public final class SocialFriendsAdapter extends RecyclerAdapterBase {
    public final boolean showCheckboxes;
    public final SocialFriendsHandler onSelect;
    public List friends;

    public SocialFriendsAdapter(boolean showCheckboxes, SocialFriendsHandler onSelect) {
        this.showCheckboxes = showCheckboxes;
        this.onSelect = onSelect;
        this.friends = EmptyList.INSTANCE;
        setHasStableIds(true);
    }

    @Override
    public final int getItemCount() {
        return this.friends.size();
    }

    /**
     * Ids are positions, so an item's id changes if the list is reordered or an element is
     * inserted before it.
     */
    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        FriendViewHolder friendViewHolder = (FriendViewHolder) holder;
        // getOrNull leaves the holder untouched for a position past the end instead of throwing.
        SocialFriend socialFriend = (SocialFriend) CollectionsKt.getOrNull(position, this.friends);
        if (socialFriend != null) {
            boolean z = this.showCheckboxes;
            ItemModel itemModel = friendViewHolder.item;
            itemModel.checkboxesVisible = z;
            // Each field marks its dirty bit under the model's lock before notifying, then binds
            // at once so the row is current before drawing.
            synchronized (itemModel) {
                itemModel.dirtyFlags |= 2;
            }
            itemModel.notifyPropertyChanged(21);
            itemModel.executePendingBindings();
            ItemModel itemModel2 = friendViewHolder.item;
            itemModel2.friend = socialFriend;
            synchronized (itemModel2) {
                itemModel2.dirtyFlags |= 1;
            }
            itemModel2.notifyPropertyChanged(16);
            itemModel2.executePendingBindings();
        }
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(parent.getContext());
        int i = ItemModel.INIT_TRIGGER;
        // Inflated without attaching to parent; RecyclerView attaches the view itself.
        ItemModel itemModel = (ItemModel) DataBinderMapper2.inflate(layoutInflaterFrom, R.layout.list_item_select_social_friend, parent, false);
        Intrinsics.checkNotNullExpressionValue("inflate(...)", itemModel);
        return new FriendViewHolder(this, itemModel);
    }
}
