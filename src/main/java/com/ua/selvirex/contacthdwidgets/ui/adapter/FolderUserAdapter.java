/*
 * Drives a RecyclerView of the users in a folder. Each row shows a round photo, the name formatted
 * for the current widget and a badge with the total missed events across the user's contacts.
 * updateData sets the widget and the user list together and then refreshes, so name formatting
 * uses the widget that came with the data. A tap on a row goes through the row's ViewHolder to the
 * item click listener, with the row's layout position.
 */
package com.ua.selvirex.contacthdwidgets.ui.adapter;

import android.app.Activity;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.ua.selvirex.contacthdwidgets.R;
import com.ua.selvirex.contacthdwidgets.enums.PhotoSize;
import com.ua.selvirex.contacthdwidgets.interfaces.OnRecycleViewItemClickListener;
import com.ua.selvirex.contacthdwidgets.models.Contact;
import com.ua.selvirex.contacthdwidgets.models.User;
import com.ua.selvirex.contacthdwidgets.models.Widget;
import com.ua.selvirex.contacthdwidgets.ui.views.CircleTransform;
import com.ua.selvirex.contacthdwidgets.widget.WidgetDataHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FolderUserAdapter extends RecyclerView.Adapter<FolderUserAdapter.ViewHolder> {

    /**
     * Starts empty, so no row is bound before the first updateData and the still-null widget is
     * never used for formatting.
     */
    private List<User> users = new ArrayList<>();
    private final OnRecycleViewItemClickListener onItemClickListener;
    private final View.OnClickListener onClickListener;
    private Activity activity;
    private LayoutInflater inflater;
    private Widget widget;

    public FolderUserAdapter(Activity activity, OnRecycleViewItemClickListener onItemClickListener, View.OnClickListener onClickListener) {
        this.activity = activity;
        this.onItemClickListener = onItemClickListener;
        this.onClickListener = onClickListener;
        inflater = LayoutInflater.from(this.activity);

    }

    public User getItem(int position) {
        User user = null;
        // Returns null when the list is null or the position is at or past its end, instead of
        // throwing.
        if (users != null && users.size() > position) {
            user = users.get(position);
        }
        return user;
    }

    public void updateData(Widget widget, List<User> data) {
        this.widget = widget;
        this.users = data;
        notifyDataSetChanged();
    }

    public List<User> getUsers() {
        return users;
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A single view type: every row uses the same folder user layout.
        return 1;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = inflater
                .inflate(R.layout.list_item_folder_user, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        User user = users.get(position);

        // Uses the middle-size photo. If there is none, the placeholder drawable itself is loaded
        // and cropped to a circle, so every row has the same shape.
        Uri photoUri = PhotoSize.getPhotoUriBySizeType(user, PhotoSize.middle.toString(), false);
        if (photoUri != null) {
            // The URI's path is read as a local file; the placeholder shows until that file has
            // loaded.
            Picasso.with(activity)
                    .load(new File(photoUri.getPath()))
                    .transform(new CircleTransform())
                    .placeholder(R.drawable.no_photo)
                    .into(viewHolder.photo);
        } else {
            Picasso.with(activity)
                    .load(R.drawable.no_photo)
                    .transform(new CircleTransform())
                    .into(viewHolder.photo);
        }

        viewHolder.name.setText(WidgetDataHelper.getFormattedName(widget, user));

        setAllMissedEventsData(user, viewHolder);

    }


    /**
     * Adds up the missed counts of every non-null contact whose count is above zero; for contacts
     * with 2, 0 and 3 missed events the badge reads 5. At zero the badge is hidden, which also
     * clears a badge left over on a recycled holder.
     */
    public static void setAllMissedEventsData(User user, ViewHolder viewHolder) {
        int resultCount = 0;
        for (Contact contact : user.getContacts().values()) {
            if (contact != null && contact.getMissedCount() > 0) {
                resultCount += contact.getMissedCount();
            }
        }

        if (resultCount > 0) {
            viewHolder.missedEventsCountTextView.setText(String.valueOf(resultCount));
            viewHolder.missedEventsCountTextView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.missedEventsCountTextView.setVisibility(View.GONE);
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ImageView photo;
        private final TextView name;
        private final TextView missedEventsCountTextView;

        public ViewHolder(View v) {
            super(v);
            photo = (ImageView) v.findViewById(R.id.photo);
            name = (TextView) v.findViewById(R.id.name);
            missedEventsCountTextView = (TextView) v.findViewById(R.id.missedEventsCountTextView);

            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getLayoutPosition gives the row's place in the current layout, and that position
            // goes to the listener. With no listener set, the tap is ignored.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, getLayoutPosition());
            }
        }
    }
}
