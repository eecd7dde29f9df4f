/*
 * Shows social friends in a RecyclerView as rows with a small photo, a name and a nickname line.
 * Photos load from URLs through Picasso with no_photo as placeholder, and the default bitmap from
 * the shared cache is used when a friend has no URL. A tap on a row is passed to
 * onItemClickListener with the holder's layout position.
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

public class SocialFriendAdapter extends RecyclerView.Adapter<SocialFriendAdapter.ViewHolder> {

    /**
     * Static, so every SocialFriendAdapter shares the same cache instance for the default photo.
     */
    public static BitmapCacheManager bitmapCacheManager = BitmapCacheManager.getInstance();

    private Activity activity;
    private int columnCount;
    private LayoutInflater inflater;
    private List<SocialFriend> socialFriends = new ArrayList<>();
    private final OnRecycleViewItemClickListener onItemClickListener;
    private final View.OnClickListener onClickListener;

    public SocialFriendAdapter(Activity activity, List<SocialFriend> users, int columnCount, OnRecycleViewItemClickListener onItemClickListener, View.OnClickListener onClickListener) {
        this.activity = activity;
        this.socialFriends = users;
        this.columnCount = columnCount;
        this.onItemClickListener = onItemClickListener;
        this.onClickListener = onClickListener;
        inflater = LayoutInflater.from(this.activity);
    }

    /**
     * Returns null when the list is null or position is not below its size.
     */
    public SocialFriend getItem(int position) {
        SocialFriend socialFriend = null;
        if (socialFriends != null && socialFriends.size() > position) {
            socialFriend = socialFriends.get(position);
        }
        return socialFriend;
    }

    /**
     * Replaces the list by reference and rebinds every row; unlike ProfileAdapter no cache is
     * cleared here.
     */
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
        // All positions share one view type equal to columnCount, which is fixed at construction
        // as this class has no setter for it.
        return columnCount;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = inflater.inflate(R.layout.list_item_social_friends, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        SocialFriend socialFriend = socialFriends.get(position);

        // Photo binding is skipped when the inflated row has no view with id photo.
        if (viewHolder.photo != null) {
            if (!TextUtils.isEmpty(socialFriend.getSmallPhotoUrl())) {
                // noFade shows the loaded image at once instead of fading in from the placeholder.
                Picasso.with(activity).load(socialFriend.getSmallPhotoUrl()).placeholder(R.drawable.no_photo).noFade().into(viewHolder.photo);
            } else {
                // Cancelling a pending load stops an earlier request for a recycled holder from
                // replacing the default image.
                Picasso.with(activity).cancelRequest(viewHolder.photo);
                Bitmap photoBitmap = bitmapCacheManager.getBitmapFromResource(activity, R.drawable.no_photo);
                viewHolder.photo.setImageBitmap(photoBitmap);
            }
        }

        viewHolder.name.setText(socialFriend.getName());

        // The text is cleared for friends without a nickname, otherwise a recycled row would keep
        // the previous friend's nickname.
        if (!TextUtils.isEmpty(socialFriend.getNickname())) {
            viewHolder.additionalData.setText(socialFriend.getNickname());
        } else {
            viewHolder.additionalData.setText("");
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final ImageView photo;
        private final TextView name;
        private final TextView additionalData;

        public ViewHolder(View v) {
            super(v);

            photo = (ImageView) v.findViewById(R.id.photo);
            name = (TextView) v.findViewById(R.id.name);
            additionalData = (TextView) v.findViewById(R.id.additionalData);
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getLayoutPosition reports the position as currently laid out, which can differ from
            // the adapter position while changes are pending.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, getLayoutPosition());
            }
        }
    }

}
