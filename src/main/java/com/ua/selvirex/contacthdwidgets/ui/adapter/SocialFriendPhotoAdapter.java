/*
 * Shows social friends as photo tiles with a name, loading each friend's middle-size photo URL
 * through Picasso with no_photo as placeholder and falling back to a cached default bitmap when no
 * URL exists. Tile taps reach onItemClickListener with the holder's layout position, and
 * updateData swaps the list by reference and rebinds everything.
 */
package com.ua.selvirex.contacthdwidgets.ui.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.ua.selvirex.contacthdwidgets.R;
import com.ua.selvirex.contacthdwidgets.interfaces.OnRecycleViewItemClickListener;
import com.ua.selvirex.contacthdwidgets.models.SocialFriend;
import com.ua.selvirex.contacthdwidgets.utils.BitmapCacheManager;

import java.util.ArrayList;
import java.util.List;

public class SocialFriendPhotoAdapter extends RecyclerView.Adapter<SocialFriendPhotoAdapter.ViewHolder> {

    /**
     * One static cache instance, shared by all instances of this adapter, supplies the no_photo
     * bitmap.
     */
    public static BitmapCacheManager bitmapCacheManager = BitmapCacheManager.getInstance();

    private Activity activity;
    private int columnCount;
    private LayoutInflater inflater;
    private List<SocialFriend> socialFriends = new ArrayList<>();
    private final OnRecycleViewItemClickListener onItemClickListener;
    private final View.OnClickListener onClickListener;

    public SocialFriendPhotoAdapter(Activity activity, List<SocialFriend> socialFriends, int columnCount, OnRecycleViewItemClickListener onItemClickListener, View.OnClickListener onClickListener) {
        this.activity = activity;
        this.socialFriends = socialFriends;
        this.columnCount = columnCount;
        this.onItemClickListener = onItemClickListener;
        this.onClickListener = onClickListener;
        inflater = LayoutInflater.from(this.activity);
    }

    /**
     * Gives null rather than throwing when position is not below the list size, e.g. position 3 of
     * a 3-item list.
     */
    public SocialFriend getItem(int position) {
        SocialFriend socialFriend = null;
        if (socialFriends != null && socialFriends.size() > position) {
            socialFriend = socialFriends.get(position);
        }
        return socialFriend;
    }

    public void updateData(List<SocialFriend> data) {
        socialFriends = data;
        notifyDataSetChanged();
    }

    public List<SocialFriend> getSocialFriends() {
        return socialFriends;
    }

    @Override
    public int getItemCount() {
        return socialFriends.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position returns columnCount, so one view type is used throughout.
        return columnCount;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = inflater.inflate(R.layout.list_item_social_friends_photo, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        SocialFriend socialFriend = socialFriends.get(position);

        // Unlike the small-photo list, the photo view is used without a null check, so the tile
        // layout must contain an ImageView with id photo.
        if (!TextUtils.isEmpty(socialFriend.getMiddlePhotoUrl())) {
            Picasso.with(activity).load(socialFriend.getMiddlePhotoUrl()).placeholder(R.drawable.no_photo).noFade().into(viewHolder.photo);
        } else {
            // A pending request for a recycled tile is cancelled first, so its late result cannot
            // overwrite the default bitmap.
            Picasso.with(activity).cancelRequest(viewHolder.photo);
            Bitmap photoBitmap = bitmapCacheManager.getBitmapFromResource(activity, R.drawable.no_photo);
            viewHolder.photo.setImageBitmap(photoBitmap);
        }

        // The name is set on every bind so a reused tile shows the current friend.
        viewHolder.name.setText(socialFriend.getName());
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final ImageView photo;
        private final TextView name;

        public ViewHolder(View v) {
            super(v);

            photo = (ImageView) v.findViewById(R.id.photo);
            name = (TextView) v.findViewById(R.id.name);
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Does nothing if no item listener was given; otherwise passes the tapped view and its
            // layout position.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, getLayoutPosition());
            }
        }
    }

}
