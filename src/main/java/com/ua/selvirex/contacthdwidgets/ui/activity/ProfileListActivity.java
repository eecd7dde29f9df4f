/*
 * Lets the user pick stored contact profiles for a widget and returns the ids joined with "_"
 * under "selected_user_ids". The launching intent supplies the earlier selection and single or
 * multi mode, and the split ids seed a ProfileListAdapter that starts with no profiles until
 * loadProfiles runs. In single mode a tap returns at once; in multi mode a save item appears once
 * anything is selected. Children started with code 302 cause a reload, while code 303 returns
 * contact ids that first pass through a contacts permission request. The tooltip methods at the
 * end are public so that runnables and tip listeners can call them in sequence.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.AppConstants;
import com.ua.selvirex.contacthdwidgets.AppPreferences;
import com.ua.selvirex.contacthdwidgets.BaseActivity;
import com.ua.selvirex.contacthdwidgets.BatteryOptimizationHelper;
import com.ua.selvirex.contacthdwidgets.ContactInfo;
import com.ua.selvirex.contacthdwidgets.ContactItemAnimator;
import com.ua.selvirex.contacthdwidgets.ContactRepository;
import com.ua.selvirex.contacthdwidgets.ContactSelectTipListener;
import com.ua.selvirex.contacthdwidgets.ContactTipListener;
import com.ua.selvirex.contacthdwidgets.ContactType;
import com.ua.selvirex.contacthdwidgets.FirstTipRunnable;
import com.ua.selvirex.contacthdwidgets.ImportTipRunnable;
import com.ua.selvirex.contacthdwidgets.IntentBuilder;
import com.ua.selvirex.contacthdwidgets.ItemClickListener2;
import com.ua.selvirex.contacthdwidgets.ListUtils;
import com.ua.selvirex.contacthdwidgets.Logger2;
import com.ua.selvirex.contacthdwidgets.LoadProfilesRunnable;
import com.ua.selvirex.contacthdwidgets.PermissionDeniedCallback2;
import com.ua.selvirex.contacthdwidgets.PermissionGrantedCallback2;
import com.ua.selvirex.contacthdwidgets.PermissionHelper2;
import com.ua.selvirex.contacthdwidgets.PhotoTipListener;
import com.ua.selvirex.contacthdwidgets.ProfileEvent;
import com.ua.selvirex.contacthdwidgets.ProfileListAdapter;
import com.ua.selvirex.contacthdwidgets.SecondTipRunnable;
import com.ua.selvirex.contacthdwidgets.ToastDelayRunnable;
import com.ua.selvirex.contacthdwidgets.ToastHelper;
import com.ua.selvirex.contacthdwidgets.ToastUtils;
import com.ua.selvirex.contacthdwidgets.TooltipShape;
import com.ua.selvirex.contacthdwidgets.ActionBarCompat;
import com.ua.selvirex.contacthdwidgets.ui.activity.friendslist.ContactFriendsListActivity;

import java.util.ArrayList;
import java.util.List;

public class ProfileListActivity extends BaseActivity implements View.OnClickListener, ItemClickListener2 {
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.addFabButton)
    public FloatingActionButton addFabButton;

    public AppPreferences preferences = AppPreferences.getInstance();
    public ProfileListAdapter adapter;
    public ContactRepository profileRepository = ContactRepository.getInstance();

    /**
     * selectedUserIds is the raw string from the launching intent; selectedIds is what
     * returnSelection sends back.
     */
    public String selectedUserIds;
    public String selectedIds = "";
    /**
     * Lets a back press with an empty selection show a toast once before a later one returns.
     */
    public boolean toastShown = false;
    public boolean singleWidget = true;

    /**
     * These static methods give other classes access to the adapter, the options menu and the
     * toast flag; noOp has an empty body.
     */
    public static ProfileListAdapter getAdapter(ProfileListActivity activity) {
        return activity.adapter;
    }

    public static void invalidateMenu(ProfileListActivity activity) {
        activity.invalidateOptionsMenu();
    }

    public static boolean setToastShown(ProfileListActivity activity, boolean toastShown) {
        activity.toastShown = toastShown;
        return toastShown;
    }

    public static void noOp() {}

    public static Intent createIntent(Context context, String userIds, boolean singleWidget) {
        Intent intent = IntentBuilder.build(context, ProfileListActivity.class, "selected_user_ids", userIds);
        // The flag is read back in onCreate, defaulting to true when absent.
        intent.putExtra("is_single_widget", singleWidget);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_list);
        ButterKnife.bind(this);

        if (getIntent() != null) {
            selectedUserIds = getIntent().getStringExtra("selected_user_ids");
            singleWidget = getIntent().getBooleanExtra("is_single_widget", true);
        }

        toolbar.setTitle(R.string.setting_profiles);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        setCompatActionBar(toolbar);
        ActionBarCompat actionBar = getCompatActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }

        addFabButton.setOnClickListener(this);

        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new ContactItemAnimator());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);

        // "12_40" splits into ["12", "40"]; a null or empty string yields an empty list.
        String[] ids = {};
        if (selectedUserIds != null && !selectedUserIds.isEmpty()) {
            ids = selectedUserIds.split("_");
        }
        ArrayList<String> selectedIds = ListUtils.toArrayList(ids);
        adapter = new ProfileListAdapter(this, new ArrayList<>(), selectedIds, singleWidget, 1, this, this);
        recyclerView.setAdapter(adapter);

        // The flag is committed synchronously, so only the very first open takes the permission
        // path; later opens load directly.
        boolean firstOpen = preferences.sharedPreferences.getBoolean("first_open_profile_list", true);

        if (firstOpen) {
            SharedPreferences.Editor editor = preferences.sharedPreferences.edit();
            editor.putBoolean("first_open_profile_list", false);
            editor.commit();

            requestContactsPermission(-2L, null);
        } else {
            loadProfiles(null);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_profile_list, menu);
        return true;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.photo:
                String userId = (String) view.getTag(R.id.user_id);
                Intent profileIntent = ProfileActivity.createIntent(this, userId);
                // Request code 302 makes onActivityResult reload the list when the profile screen
                // closes.
                startActivityForResult(profileIntent, 302);
                break;
            case R.id.deleteButton:
                // The delete button's plain tag is its adapter position.
                Integer position = (Integer) view.getTag();
                removeProfile(position);
                break;
            case R.id.column1Layout:
            case R.id.column2Layout:
                ContactType contactType = (ContactType) view.getTag(R.id.contact_type);
                // Column layouts carry the contact type and the row position under separate tag
                // keys.
                position = (Integer) view.getTag(R.id.position);
                Intent intent = ContactType.createIntent(this, contactType, adapter.getProfile(position), true);
                startActivityForResult(intent, 302);
                break;
            case R.id.addFabButton:
                // Code 303 returns the chosen contact ids, handled in onActivityResult.
                startActivityForResult(ContactFriendsListActivity.createIntent(this, null), 303);
                break;
        }
    }

    /**
     * A null profile from getProfile leaves everything untouched. Otherwise the entry is removed
     * from the adapter's list, a_3 gets the position with 1 and then the position with the new
     * size, and the repository deletes the profile id with ProfileEvent.DELETED. Removing position
     * 2 of 5 profiles leaves 4, so a_3.a receives (2, 4).
     */
    public void removeProfile(int position) {
        ContactInfo profile = adapter.getProfile(position);
        if (profile != null) {
            adapter.profiles.remove(position);
            adapter.a_3.b(position, 1);
            int size = adapter.profiles.size();
            adapter.a_3.a(position, size);
            profileRepository.delete(profile.id, ProfileEvent.DELETED);
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // invalidateOptionsMenu after each toggle re-runs this, so the save item shows only in
        // multi mode with at least one selection.
        menu.findItem(R.id.saveButton).setVisible(!singleWidget && adapter.getSelectedCount() > 0);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                confirmSelection();
                return true;
            case R.id.saveButton:
                onSaveButtonClick();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The reload for 302 ignores both the result code and the data.
        if (requestCode == 302) {
            loadProfiles(null);
        } else if (requestCode == 303) {
            if (data != null) {
                ArrayList<String> contactIds = data.getStringArrayListExtra("selected_contact_ids");
                if (contactIds != null && !contactIds.isEmpty()) {
                    // A null first argument here, unlike -2L on the first open, is passed on to
                    // PermissionGrantedCallback2 along with the ids.
                    requestContactsPermission(null, contactIds);
                }
            }
        }
    }

    public void requestContactsPermission(Long contactId, ArrayList<String> contactIds) {
        PermissionHelper2.PermissionRequestBuilder builder = new PermissionHelper2.PermissionRequestBuilder(this);
        builder.permissions = new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS};
        builder.onGranted = new PermissionGrantedCallback2(this, contactId, contactIds);
        builder.onDenied = new PermissionDeniedCallback2(this);
        builder.request(1);
    }

    public void loadProfiles(List<String> contactIds) {
        // Only the first MAX_PROFILES ids are kept; subList is a view over the caller's list.
        if (contactIds != null && contactIds.size() > AppConstants.MAX_PROFILES) {
            contactIds = contactIds.subList(0, AppConstants.MAX_PROFILES);
        }
        progressBar.setVisibility(View.VISIBLE);
        profileRepository.loadAll(new LoadProfilesRunnable(this, contactIds));
    }

    @Override
    public void onItemClick(View view, int position) {
        ContactInfo profile = adapter.getProfile(position);
        if (profile != null) {
            // New selections are refused once the count reaches MAX_PROFILES, but a profile that
            // is already selected can still be toggled.
            if (adapter.getSelectedCount() >= AppConstants.MAX_PROFILES
                    && !adapter.selectedIds.contains(profile.id)) {
                ToastHelper.show(this, R.string.maximum_profiles_selected);
            } else {
                adapter.toggleSelection(view, profile, position);
                // In single mode the toggle saves and returns at once; in multi mode the third tip
                // is offered only when the count reaches exactly 1.
                invalidateOptionsMenu();
                if (singleWidget) {
                    onSaveButtonClick();
                } else {
                    if (adapter.getSelectedCount() == 1) {
                        showThirdTip();
                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back, home and an ACTION_OUTSIDE touch all end up in confirmSelection.
        confirmSelection();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (MotionEvent.ACTION_OUTSIDE == action) {
            confirmSelection();
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Returns the selection the activity was opened with, not the adapter's current one. If that
     * is empty, the first call shows a toast, marks toastShown and posts a ToastDelayRunnable
     * after 2000 ms; a call while toastShown is still true returns the empty value.
     */
    public void confirmSelection() {
        selectedIds = selectedUserIds;
        if (TextUtils.isEmpty(selectedIds)) {
            if (toastShown) {
                returnSelection();
                return;
            }
            toastShown = true;
            ToastUtils.show(this, getString(R.string.toast_choose_contact));
            new Handler().postDelayed(new ToastDelayRunnable(this), 2000L);
        } else {
            returnSelection();
        }
    }

    public void returnSelection() {
        // Used by both confirmSelection and onSaveButtonClick; selectedIds may be null when the
        // launching intent had no ids.
        Intent intent = new Intent();
        intent.putExtra("selected_user_ids", selectedIds);
        setResult(RESULT_OK, intent);
        finish();
    }

    public void onSaveButtonClick() {
        // Selected ids ["12", "40"] become "12_40", the same format onCreate splits. An empty join
        // keeps the screen open and shows a toast.
        selectedIds = TextUtils.join("_", adapter.getSelectedIds());
        if (!selectedIds.isEmpty()) {
            returnSelection();
        } else {
            ToastUtils.showRes(this, R.string.please_select_profile);
        }
    }

    ////////////////////////////////TOOLTIP////////////////////////////////

    public void showFirstTip() {
        // Each tip shows only while its preference flag is true, and the flag is cleared before
        // posting, so each of the three shows at most once. Posting defers the tooltip until the
        // current message, such as layout, is done.
        if (preferences.isShown(1)) {
            preferences.setShown(1, false);
            new Handler().post(new FirstTipRunnable(this));
        }
    }

    public void showSecondTip() {
        if (preferences.isShown(2)) {
            preferences.setShown(2, false);
            new Handler().post(new SecondTipRunnable(this));
        }
    }

    public void showThirdTip() {
        if (preferences.isShown(3)) {
            preferences.setShown(3, false);
            new Handler().post(new ImportTipRunnable(this));
        }
    }

    public void showImportTip() {
        String tipText = getString(R.string.bubble_profile_list_import);
        // Skipped once the activity is finishing.
        if (!isFinishing()) {
            BatteryOptimizationHelper.showTooltip(this, addFabButton, tipText, Gravity.TOP, TooltipShape.OVAL, true, null);
        }
    }

    public void showDoneTip() {
        // findViewById returns null while the save item is not on screen, for example in single
        // mode, and the tip is then skipped.
        View optionMenuItemView = findViewById(R.id.saveButton);
        if (optionMenuItemView != null) {
            String text = getString(R.string.bubble_profile_list_done_button);
            BatteryOptimizationHelper.showTooltip(this, optionMenuItemView, text, null);
        }
    }

    public void showPhotoTip() {
        String tipText = getString(R.string.bubble_profile_list_contact_photo);
        // Anchors to the first child row of the list, so at least one row must be laid out.
        ImageView photo = ((ImageView) recyclerView.getChildAt(0).findViewById(R.id.photo));
        BatteryOptimizationHelper.showTooltip(this, photo, tipText, new PhotoTipListener(this));
    }

    public void showContactTip() {
        // Unlike the photo and select tips, errors here are caught and only their message is
        // logged.
        try {
            String tipText = getString(R.string.bubble_profile_list_contact);
            BatteryOptimizationHelper.showTooltip(this, recyclerView.getChildAt(0), tipText, new ContactTipListener(this));
        } catch (Exception e) {
            Logger2.log(e.getMessage());
        }
    }

    public void showSelectContactTip() {
        String tipText = getString(R.string.bubble_profile_list_contact_select);
        // Anchors to clickLayout inside the first child row, so a row must be on screen.
        LinearLayout linearLayout = (LinearLayout) recyclerView.getChildAt(0).findViewById(R.id.clickLayout);
        BatteryOptimizationHelper.showTooltip(this, linearLayout, tipText, new ContactSelectTipListener(this));
    }
}
