/*
 * Shows contacts in a RecyclerView and tracks a selection as a list of contact ids kept apart from
 * the contact list. Because of that, ids stay selected when the data is swapped with updateData or
 * emptied with clearData. selectUser receives the tapped row's view: in single mode it replaces
 * the selection, and in multi mode it toggles the id and flips that row's checkbox directly,
 * without a rebind. selectAll, unSelectAll and isAllItemChecked only look at ids of contacts in
 * the current list. Photos come from one static BitmapCacheManager shared by every instance.
 */
package com.ua.selvirex.contacthdwidgets.ui.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.ua.selvirex.contacthdwidgets.R;
import com.ua.selvirex.contacthdwidgets.interfaces.OnRecycleViewItemClickListener;
import com.ua.selvirex.contacthdwidgets.models.ContactFriend;
import com.ua.selvirex.contacthdwidgets.utils.BitmapCacheManager;

import java.util.ArrayList;
import java.util.List;

public class ContactFriendAdapter extends RecyclerView.Adapter<ContactFriendAdapter.ViewHolder> {

    /**
     * Static, so every adapter instance uses the same cache instance returned by getInstance.
     */
    public static BitmapCacheManager bitmapCacheManager = BitmapCacheManager.getInstance();

    private Activity activity;
    private LayoutInflater inflater;
    private final OnRecycleViewItemClickListener onItemClickListener;
    private final View.OnClickListener onClickListener;
    private final boolean isSingleSelection;
    private int columnCount;

    private List<ContactFriend> contactFriends = new ArrayList<>();
    /**
     * Selected contact ids; selectUser keeps at most one in single mode, and the contains checks
     * keep selectAll from adding duplicates.
     */
    private ArrayList<String> selectedContactIdList = new ArrayList<>();

    public ContactFriendAdapter(Activity activity, List<ContactFriend> userList, int columnCount,
                                boolean isSingleSelection, OnRecycleViewItemClickListener onItemClickListener, View.OnClickListener onClickListener) {
        this.activity = activity;
        this.columnCount = columnCount;
        this.isSingleSelection = isSingleSelection;
        this.onItemClickListener = onItemClickListener;
        this.onClickListener = onClickListener;

        // A null list leaves the empty ArrayList in place, so getItemCount and the selection loops
        // work from the start.
        if (userList != null) {
            this.contactFriends = userList;
        }
        inflater = LayoutInflater.from(this.activity);
    }

    public ContactFriend getItem(int position) {
        ContactFriend user = null;
        if (contactFriends != null && contactFriends.size() > position) {
            user = contactFriends.get(position);
        }
        return user;
    }

    public void updateData(List<ContactFriend> userList) {
        // The caller's list is stored as given; a null here would make getItemCount throw.
        this.contactFriends = userList;
        notifyDataSetChanged();
    }

    public void clearData() {
        // Clears the stored list object in place, which is the caller's list if it came through
        // the constructor or updateData; the selection is left untouched.
        contactFriends.clear();
        notifyDataSetChanged();
    }

    public List<ContactFriend> getContactFriends() {
        return contactFriends;
    }

    @Override
    public int getItemCount() {
        return contactFriends.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports columnCount as its view type, so all rows share one type, and
        // onCreateViewHolder ignores it and inflates the same layout.
        return columnCount;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = inflater.inflate(R.layout.list_item_contact, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        ContactFriend contactFriend = contactFriends.get(position);

        // findViewById returns null when the layout has no photo view, so the photo step is
        // skipped for such layouts.
        if (viewHolder.photo != null) {

            if (!TextUtils.isEmpty(contactFriend.getPhotoUri())) {
                Uri photoUri = Uri.parse(contactFriend.getPhotoUri());
                Bitmap photoBitmap = bitmapCacheManager.getBitmapFromFile(activity, photoUri, R.drawable.no_photo);
                viewHolder.photo.setImageBitmap(photoBitmap);

            } else {
                // With an empty or null photo URI, the no_photo resource bitmap is shown instead.
                Bitmap photoBitmap = bitmapCacheManager.getBitmapFromResource(activity, R.drawable.no_photo);
                viewHolder.photo.setImageBitmap(photoBitmap);
            }
        }

        viewHolder.name.setText(contactFriend.getName());

        if (!TextUtils.isEmpty(contactFriend.getAdditionalData())) {
            viewHolder.additionalData.setText(contactFriend.getAdditionalData());
        } else {
            // Cleared explicitly because a recycled holder would otherwise still show the previous
            // contact's text.
            viewHolder.additionalData.setText("");
        }

        // isSingleSelection is final, so a hidden checkbox never needs to be made visible again on
        // rebind.
        if (isSingleSelection) {
            viewHolder.checkBox.setVisibility(View.GONE);
        } else {
            // The contains check is a linear scan over the selected ids for each bound row.
            viewHolder.checkBox.setChecked(selectedContactIdList.contains(contactFriend.getContactId()));
        }
    }

    public ArrayList<String> getSelectedContactIdList() {
        return selectedContactIdList;
    }

    public void selectUser(View view, ContactFriend user, int position) {
        if (user != null) {

            String contactId = user.getContactId();

            if (isSingleSelection) {

                // Single mode rebinds nothing here, since its checkboxes are hidden.
                selectedContactIdList.clear();
                selectedContactIdList.add(contactId);

            } else {

                // view must be the row layout that holds R.id.checkBox; the checkbox is updated
                // directly because the rows are not rebound.
                CheckBox checkBox = view.findViewById(R.id.checkBox);

                if (selectedContactIdList.contains(contactId)) {
                    // remove(Object) removes the first equal id string.
                    selectedContactIdList.remove(contactId);
                    checkBox.setChecked(false);
                } else {
                    selectedContactIdList.add(contactId);
                    checkBox.setChecked(true);
                }

            }
        }
    }

    public int getSelectedUsersCount() {
        return selectedContactIdList.size();
    }

    public void selectAll() {
        for (ContactFriend contactFriend : contactFriends) {
            String contactId = contactFriend.getContactId();
            if (!selectedContactIdList.contains(contactId)) {
                selectedContactIdList.add(contactId);
            }
        }
        notifyDataSetChanged();
    }

    public void unSelectAll() {
        for (ContactFriend contactFriend : contactFriends) {
            String contactId = contactFriend.getContactId();
            // Only ids of contacts in the current list are removed, so selected ids of contacts no
            // longer shown stay in the list.
            if (selectedContactIdList.contains(contactId)) {
                selectedContactIdList.remove(contactId);
            }
        }
        notifyDataSetChanged();
    }

    public boolean isAllItemChecked() {
        // Starts true, so an empty contact list counts as all checked; the loop does not stop at
        // the first unselected id.
        boolean allItemChecked = true;
        for (ContactFriend contactFriend : contactFriends) {
            String contactId = contactFriend.getContactId();
            if (!selectedContactIdList.contains(contactId)) {
                allItemChecked = false;
            }
        }
        return allItemChecked;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ImageView photo;
        private final TextView name, additionalData;
        private final CheckBox checkBox;

        public ViewHolder(View v) {
            super(v);
            photo = v.findViewById(R.id.photo);
            name = v.findViewById(R.id.name);
            additionalData = v.findViewById(R.id.additionalData);
            checkBox = v.findViewById(R.id.checkBox);
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, getLayoutPosition());
            }
        }

    }

}
