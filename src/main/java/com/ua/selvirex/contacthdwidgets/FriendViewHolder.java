/*
 * Wraps an ItemModel's root view and routes clicks on it to a ClickListener2 holding the adapter,
 * the code 15 and this holder.
 */
package com.ua.selvirex.contacthdwidgets;

public final class FriendViewHolder extends BaseViewHolder
{
    public final ItemModel item;
    
    public FriendViewHolder(final SocialFriendsAdapter socialFriendsAdapter, final ItemModel item) {
        super(item.rootView);
        this.item = item;
        item.rootView.setOnClickListener(new ClickListener2(socialFriendsAdapter, 15, this));
    }
}
