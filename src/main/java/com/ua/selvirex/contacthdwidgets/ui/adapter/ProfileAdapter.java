/*
 * Shows users in a RecyclerView, each with a photo, a name, a selection control and a two-column
 * grid of the contact types that user has, and keeps a list of selected user IDs. In single mode a
 * radio button is shown and selectUser leaves exactly one ID; otherwise a check box toggles IDs in
 * and out. A tap on a row goes to onItemClickListener with the layout position. Taps on the photo
 * and on each contact cell go to the shared onClickListener, which reads position, user ID and
 * contact type from view tags set during binding. The getActual methods reduce stored IDs to those
 * of users still in the list.
 */
package com.ua.selvirex.contacthdwidgets.ui.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.ua.selvirex.contacthdwidgets.R;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.ua.selvirex.contacthdwidgets.enums.PhotoSize;
import com.ua.selvirex.contacthdwidgets.interfaces.OnRecycleViewItemClickListener;
import com.ua.selvirex.contacthdwidgets.models.Contact;
import com.ua.selvirex.contacthdwidgets.models.User;
import com.ua.selvirex.contacthdwidgets.utils.BitmapCacheManager;
import com.ua.selvirex.contacthdwidgets.utils.BitmapProcessingManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ProfileAdapter extends RecyclerView.Adapter<ProfileAdapter.ViewHolder> {

    /**
     * Static, so every ProfileAdapter shares one cache instance for the placeholder photo and the
     * contact-type icons.
     */
    public static BitmapCacheManager bitmapCacheManager = BitmapCacheManager.getInstance();
    private BitmapProcessingManager bitmapProcessingManager = BitmapProcessingManager.getInstance();

    private boolean isSingleWidget = true;
    private Activity activity;
    private int columnCount;
    private LayoutInflater inflater;
    private ArrayList<User> users;
    /**
     * Held by reference, not copied: selectUser edits the list passed in, so the caller sees
     * selection changes.
     */
    private ArrayList<String> selectedUserIdList;
    private OnRecycleViewItemClickListener onItemClickListener;
    private View.OnClickListener onClickListener;

    public ProfileAdapter(Activity activity, ArrayList<User> users, ArrayList<String> selectedUserIdList, boolean isSingleWidget, int columnCount, OnRecycleViewItemClickListener onItemClickListener, View.OnClickListener onClickListener) {
        this.activity = activity;
        this.users = users;
        this.selectedUserIdList = selectedUserIdList;
        this.isSingleWidget = isSingleWidget;
        this.columnCount = columnCount;
        this.onItemClickListener = onItemClickListener;
        this.onClickListener = onClickListener;
        inflater = LayoutInflater.from(this.activity);
    }

    public List<User> getUsers() {
        return users;
    }

    public int getColumnCount() {
        return columnCount;
    }

    /**
     * Returns null when the list is null or position is not below its size, e.g. position 5 in a
     * 5-item list.
     */
    public User getItem(int position) {
        User user = null;
        if (users != null && users.size() > position) {
            user = users.get(position);
        }
        return user;
    }

    public void updateData(ArrayList<User> data) {
        // The file cache is cleared before the list changes, and a null argument empties the
        // current list in place instead of replacing it.
        bitmapCacheManager.clearFileCache();
        if (data == null) {
            users.clear();
        } else {
            users = data;
        }
        notifyDataSetChanged();
    }

    public void addItem(int position, User data) {
        users.add(position, data);
        notifyItemInserted(position);
    }

    public void removeItem(int position) {
        users.remove(position);
        notifyItemRemoved(position);
        // Items after the removed one shift down by one, so they are rebound to refresh the
        // position stored in their view tags; otherwise click handlers would report old positions.
        notifyItemRangeChanged(position, users.size());
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    public void setColumnCount(int count) {
        this.columnCount = count;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same view type, equal to columnCount, so after setColumnCount
        // RecyclerView creates fresh holders rather than reusing ones made under the old count.
        return columnCount;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = inflater.inflate(R.layout.list_item_profile, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        User user = users.get(position);

        if (viewHolder.photo != null) {
            // Position and user ID travel in tags so the single onClickListener can tell which
            // user's photo was tapped.
            viewHolder.photo.setTag(R.id.position, position);
            viewHolder.photo.setTag(R.id.user_id, user.getId());
            viewHolder.photo.setOnClickListener(onClickListener);

            if (user.isHaveImage()) {
                // The middle-size photo is loaded from a local file path, and a failed load shows
                // no_photo.
                Uri photoUri = PhotoSize.getPhotoUriBySizeType(user, PhotoSize.middle.toString(), false);
                Picasso.with(activity).load(new File(photoUri.getPath())).
                        error(R.drawable.no_photo).into(viewHolder.photo);
            } else {
                // A recycled holder may still have an earlier Picasso load pending; cancelling it
                // keeps that late result from replacing the default image.
                Picasso.with(activity).cancelRequest(viewHolder.photo);
                Bitmap photoBitmap = bitmapCacheManager.getBitmapFromResource(activity, R.drawable.no_photo);
                viewHolder.photo.setImageBitmap(photoBitmap);
            }
        }

        viewHolder.name.setText(user.getFullName());

        if (isSingleWidget) {
            viewHolder.checkBox.setVisibility(View.GONE);
            viewHolder.radioButton.setVisibility(View.VISIBLE);
            // Checked state is rebuilt from selectedUserIdList on every bind, since a recycled row
            // would otherwise keep the previous user's state.
            viewHolder.radioButton.setChecked(selectedUserIdList.contains(user.getId()));
        } else {
            viewHolder.radioButton.setVisibility(View.GONE);
            viewHolder.checkBox.setVisibility(View.VISIBLE);
            viewHolder.checkBox.setChecked(selectedUserIdList.contains(user.getId()));
        }

        buildAvailableContactTypeList(viewHolder.availableContactTypeLayout, user, position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final ImageView photo;
        private final TextView name;
        private final RadioButton radioButton;
        private final CheckBox checkBox;
        private final LinearLayout availableContactTypeLayout;

        public ViewHolder(View v) {
            super(v);
            photo = (ImageView) v.findViewById(R.id.photo);
            name = (TextView) v.findViewById(R.id.name);
            checkBox = (CheckBox) v.findViewById(R.id.checkBox);
            radioButton = (RadioButton) v.findViewById(R.id.radioButton);
            availableContactTypeLayout = (LinearLayout) v.findViewById(R.id.availableContactTypeLayout);
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, getLayoutPosition());
            }
        }
    }

    /**
     * Lays out the user's contact types two per row in ContactType.getSortedValues order, skipping
     * contact_card and any type the user lacks. The first type of a row inflates a new row and
     * fills column 1; the next fills column 2 of that row through the references kept in
     * column2Layout, text2 and icon2. For example, types A, B, C give A|B, then C with column 2
     * left as inflated. Each cell carries type, user ID and position tags for onClickListener.
     */
    public void buildAvailableContactTypeList(LinearLayout baseLayout, User user, int position) {
        // Views from an earlier binding are dropped, as the holder may have shown another user.
        baseLayout.removeAllViews();
        LinearLayout column2Layout = null;
        TextView text2 = null;
        ImageView icon2 = null;

        boolean column1Filled = false;
        boolean column2Filled = false;

        for (ContactType contactType : ContactType.getSortedValues()) {
            int iconResId = contactType.getWidgetImageResId();
            if (Contact.containContact(contactType, user.getContacts()) && contactType != ContactType.contact_card) {
                Bitmap iconBitmap = bitmapCacheManager.getBitmapFromResource(activity, iconResId);
                // The cached icon is passed to getFillInColorBitmap together with the color read
                // from the type's color resource.
                Bitmap resultIconBitmap = bitmapProcessingManager.getFillInColorBitmap(iconBitmap, activity.getResources().getColor(contactType.getColorResId()));

                // column2Layout is set here because column1Filled becomes true only after a row
                // has been inflated.
                if (column1Filled && !column2Filled) {
                    column2Layout.setTag(R.id.contact_type, contactType);
                    column2Layout.setTag(R.id.user_id, user.getId());
                    column2Layout.setTag(R.id.position, position);
                    column2Layout.setOnClickListener(onClickListener);

                    icon2.setImageBitmap(resultIconBitmap);
                    text2.setText(ContactType.getGeneralDataByContactType(activity, contactType, user));

                    column2Filled = true;
                } else {
                    View rowView = inflater.inflate(R.layout.list_item_contact_type_row, baseLayout, false);

                    LinearLayout column1Layout = (LinearLayout) rowView.findViewById(R.id.column1Layout);
                    column2Layout = (LinearLayout) rowView.findViewById(R.id.column2Layout);
                    TextView text1 = (TextView) rowView.findViewById(R.id.text1);
                    text2 = (TextView) rowView.findViewById(R.id.text2);
                    ImageView icon1 = (ImageView) rowView.findViewById(R.id.icon1);
                    icon2 = (ImageView) rowView.findViewById(R.id.icon2);

                    column1Layout.setTag(R.id.contact_type, contactType);
                    column1Layout.setTag(R.id.user_id, user.getId());
                    column1Layout.setTag(R.id.position, position);
                    column1Layout.setOnClickListener(onClickListener);

                    icon1.setImageBitmap(resultIconBitmap);
                    text1.setText(ContactType.getGeneralDataByContactType(activity, contactType, user));

                    column1Filled = true;
                    // Marks the new row's second column as free, so the next type goes there
                    // instead of starting another row.
                    column2Filled = false;
                    baseLayout.addView(rowView);
                }
            }
        }

        // With no rows added, a centered message fills the area so the grid is not left blank.
        if (baseLayout.getChildCount() == 0) {
            TextView noDataText = new TextView(activity);
            noDataText.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            noDataText.setText(R.string.no_available_connection_types);
            noDataText.setGravity(Gravity.CENTER_HORIZONTAL);
            baseLayout.addView(noDataText);
        }

    }

    public List<String> getSelectedUserIdList() {
        return selectedUserIdList;
    }

    /**
     * Ignored in single mode, so the radio selection cannot be replaced wholesale; in multi mode
     * the new list is used by reference and every row is rebound.
     */
    public void setSelectedUserIdList(ArrayList<String> selectedUserIdList) {
        if (!isSingleWidget) {
            this.selectedUserIdList = selectedUserIdList;
            notifyDataSetChanged();
        }
    }

    /**
     * Updates the selection and the given row's control directly without rebinding; a null user
     * does nothing. In single mode the list is emptied first so it holds just this ID and the
     * row's radio button is checked, while other rows keep their drawn state until they are
     * rebound. In multi mode the ID is toggled along with the check box.
     */
    public void selectUser(View view, User user, int position) {
        if (user != null) {
            String userId = user.getId();
            if (isSingleWidget) {
                selectedUserIdList.clear();
                selectedUserIdList.add(userId);
                RadioButton radioButton = (RadioButton) view.findViewById(R.id.radioButton);
                radioButton.setChecked(true);
            } else {
                CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkBox);
                if (selectedUserIdList.contains(userId)) {
                    selectedUserIdList.remove(userId);
                    checkBox.setChecked(false);
                } else {
                    selectedUserIdList.add(userId);
                    checkBox.setChecked(true);
                }
            }
        }
    }

    /**
     * Returns selected IDs that still match a user in the list, in selection order and without
     * duplicates. E.g. selected [3, 1, 3, 9] with users 1, 2, 3 gives [3, 1]: 9 has no user and
     * the second 3 is already present. Cost grows with selected count times user count.
     */
    public ArrayList<String> getActualSelectedUsers() {
        ArrayList<String> resultSelectedUserIdsList = new ArrayList<>();
        for (String selectedUserId : selectedUserIdList) {
            for (User user : users) {
                if (user.getId().equals(selectedUserId)) {
                    if (!resultSelectedUserIdsList.contains(selectedUserId)) {
                        resultSelectedUserIdsList.add(selectedUserId);
                        break;
                    }
                }
            }
        }
        return resultSelectedUserIdsList;
    }

    public String getActualSelectedUserIds() {
        ArrayList<String> resultSelectedUserIdsList = getActualSelectedUsers();
        // Joined with underscores, so [3, 1] becomes "3_1"; getActualStartedUserIds splits on the
        // same separator.
        return TextUtils.join("_", resultSelectedUserIdsList);
    }

    public int getSelectedUsersCount() {
        return getActualSelectedUsers().size();
    }

    /**
     * Applies the same filtering to an underscore-joined ID string, e.g. "3_1_9" with users 1, 2,
     * 3 returns "3_1". The argument must not be null, since split is called on it.
     */
    public String getActualStartedUserIds(String startedSelectedUserIdsString) {
        ArrayList<String> resultStartedUserIdsList = new ArrayList<>();
        String[] startedSelectedUserIdsArray = startedSelectedUserIdsString.split("_");
        for (String selectedUserId : startedSelectedUserIdsArray) {
            for (User user : users) {
                if (user.getId().equals(selectedUserId)) {
                    if (!resultStartedUserIdsList.contains(selectedUserId)) {
                        resultStartedUserIdsList.add(selectedUserId);
                        break;
                    }
                }
            }
        }
        return TextUtils.join("_", resultStartedUserIdsList);
    }

}
