/*
 * Shows a list of device contacts to pick from and returns the picked contact ids as the activity
 * result. The list is filtered by contact group when no contact type was passed, or loaded for
 * that one type otherwise. onCreate sets up the views and adapter and asks for the contacts
 * permissions; setupContactList then fills the group spinner or starts the type load. Loads and
 * searches run as tasks whose callbacks get this activity and use the static helpers to change
 * progress, the adapter and the cached list. The adapter's selectedContactIds is the shared
 * selection: clicks, the select-all box and the save item all read or change it.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity.friendslist;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.AppConstants;
import com.ua.selvirex.contacthdwidgets.AppPreferences;
import com.ua.selvirex.contacthdwidgets.BaseActivity;
import com.ua.selvirex.contacthdwidgets.BatteryOptimizationHelper;
import com.ua.selvirex.contacthdwidgets.ContactFriendsAdapter;
import com.ua.selvirex.contacthdwidgets.ContactGroupLoadTask;
import com.ua.selvirex.contacthdwidgets.ContactGroupsLoader;
import com.ua.selvirex.contacthdwidgets.ContactItemAnimator;
import com.ua.selvirex.contacthdwidgets.ContactSearchTask;
import com.ua.selvirex.contacthdwidgets.ContactType;
import com.ua.selvirex.contacthdwidgets.ContactTypeLoadTask;
import com.ua.selvirex.contacthdwidgets.ContactTypeSelectCallback;
import com.ua.selvirex.contacthdwidgets.GroupSelectCallback;
import com.ua.selvirex.contacthdwidgets.GroupsHintDismissCallback;
import com.ua.selvirex.contacthdwidgets.IntentUtils;
import com.ua.selvirex.contacthdwidgets.ItemClickListener2;
import com.ua.selvirex.contacthdwidgets.Logger3;
import com.ua.selvirex.contacthdwidgets.PermissionDeniedCallback;
import com.ua.selvirex.contacthdwidgets.PermissionGrantedCallback;
import com.ua.selvirex.contacthdwidgets.PermissionHelper2;
import com.ua.selvirex.contacthdwidgets.SearchResultCallback;
import com.ua.selvirex.contacthdwidgets.SelectAllHintCallback;
import com.ua.selvirex.contacthdwidgets.ToastHelper;
import com.ua.selvirex.contacthdwidgets.models.ContactFriend;
import com.ua.selvirex.contacthdwidgets.models.ContactGroup;

import java.util.ArrayList;
import java.util.List;

public class ContactFriendsListActivity extends BaseActivity
        implements ItemClickListener2, AdapterView.OnItemSelectedListener, CompoundButton.OnCheckedChangeListener,
        MenuItem.OnActionExpandListener, SearchView.OnQueryTextListener {

    public static final String TAG = ContactFriendsListActivity.class.getSimpleName();

    /**
     * Extra key under which newIntent stores the type's string form and onCreate reads it back.
     */
    private static final String CONTACT_TYPE = "contact_type";
    @BindView(R.id.contactNotSynchronizedLayout)
    public LinearLayout contactNotSynchronizedLayout;
    @BindView(R.id.syncTextView)
    public TextView syncTextView;
    public AppPreferences preferences = AppPreferences.getInstance();
    public SearchView searchView;
    public Spinner groupsSpinner;
    public CheckBox selectAllCheckBox;
    public ContactFriendsAdapter adapter;
    public LinearLayout groupsSpinnerLayout;
    /**
     * Full contact list used by searches and by the All group (-1); callbacks replace it through
     * setFriends, and loadGroup reuses it once it is non-empty.
     */
    public ArrayList<ContactFriend> friends = new ArrayList<>();
    public ProgressBar progressBar;
    public MenuItem saveMenuItem;
    /**
     * Spinner entries in display order, so a spinner position is also an index here. Stays null
     * until setupContactList runs in group mode.
     */
    public ArrayList<ContactGroup> groups;

    public ContactType contactType;
    /**
     * True when a real type was passed. A single tap then picks a contact and finishes at once,
     * instead of toggling a multi-selection.
     */
    public boolean hasContactType = false;

    public static Intent newIntent(Context context, ContactType contactType) {
        Intent intent = new Intent(context, ContactFriendsListActivity.class);
        // A null type adds no extra, so onCreate reads a null string for it.
        if (contactType != null) {
            intent.putExtra(CONTACT_TYPE, contactType.toString());
        }

        return intent;
    }

    public static void setupContactList(ContactFriendsListActivity activity) {
        activity.setupContactList();
    }

    /**
     * While a load runs, the save item is hidden and select-all is disabled, so the selection
     * cannot be returned or changed mid-load. saveMenuItem is null until the options menu exists.
     */
    public static void showProgress(ContactFriendsListActivity activity) {
        activity.progressBar.setVisibility(View.VISIBLE);
        MenuItem saveMenuItem = activity.saveMenuItem;
        if (saveMenuItem != null) {
            saveMenuItem.setVisible(false);
        }
        activity.selectAllCheckBox.setEnabled(false);
    }

    public static ContactFriendsAdapter getAdapter(ContactFriendsListActivity activity) {
        return activity.adapter;
    }

    public static void hideProgress(ContactFriendsListActivity activity) {
        activity.progressBar.setVisibility(View.GONE);
        activity.updateSaveMenuItem();
        // Select-all is re-enabled only while the group row is visible; in type mode the row is
        // gone, so the box stays as showProgress left it.
        if (activity.groupsSpinnerLayout.getVisibility() == View.VISIBLE) {
            activity.selectAllCheckBox.setEnabled(true);
            activity.updateSelectAllCheckBox();
        }
    }

    public static ArrayList<ContactFriend> setFriends(ContactFriendsListActivity activity,
            ArrayList<ContactFriend> friends) {
        activity.friends = friends;
        return friends;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contacts_list);
        ButterKnife.bind(this);

        if (getIntent() != null) {
            // contactType keeps whatever fromString yields; only ContactType.none turns off
            // single-pick mode.
            contactType = ContactType.fromString(getIntent().getStringExtra(CONTACT_TYPE));
            hasContactType = contactType != ContactType.none;
        }

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.contact_choice);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().c(true);
            getSupportActionBar().d(true);
        }

        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        groupsSpinnerLayout = (LinearLayout) findViewById(R.id.groupsSpinnerLayout);
        selectAllCheckBox = (CheckBox) findViewById(R.id.selectAllCheckBox);
        groupsSpinner = (Spinner) findViewById(R.id.groupsSpinner);
        // The adapter is created here, before the permission request, so later callbacks, clicks
        // and checkbox changes find it set.
        adapter = new ContactFriendsAdapter(this, null, 1, hasContactType, this, null);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        ContactItemAnimator itemAnimator = new ContactItemAnimator();
        recyclerView.setItemAnimator(itemAnimator);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        PermissionHelper2.PermissionRequestBuilder builder = new PermissionHelper2.PermissionRequestBuilder(this);
        builder.permissions = new String[]{
                "android.permission.READ_CONTACTS",
                "android.permission.WRITE_CONTACTS"};
        builder.grantedCallback = new PermissionGrantedCallback(this);
        builder.deniedCallback = new PermissionDeniedCallback(this);
        // Nothing is loaded here; the list is filled later, when setupContactList is called.
        builder.request(1);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_contact_list, menu);

        MenuItem menuItem = menu.findItem(R.id.action_search);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        // Search is wired only when both the menu item and the system service exist; otherwise
        // searchView stays null, which onNewIntent checks.
        if (null != menuItem && null != searchManager) {
            searchView = (SearchView) menuItem.getActionView();
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
            searchView.setIconifiedByDefault(false);
            searchView.setOnQueryTextListener(this);
            menuItem.setOnActionExpandListener(this);
        }

        // Kept so the selection code can show the save item only while something is selected.
        saveMenuItem = menu.findItem(R.id.saveButton);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onNewIntent(Intent intent) {
        // A search intent copies the query into the search box without submitting it, then filters
        // the full cached list in the background.
        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            String query = intent.getStringExtra(SearchManager.QUERY);
            if (searchView != null) {
                searchView.setQuery(query, false);
            }
            new ContactSearchTask(this, query, friends, new SearchResultCallback(this)).execute();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.saveButton:
                finishWithSelection();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public void finishWithSelection() {
        // The adapter's id list goes into the result as it is, under the key
        // "selected_contact_ids".
        Intent result = new Intent();
        result.putExtra("selected_contact_ids", adapter.selectedContactIds);
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    public void onItemClick(View view, int position) {
        List<ContactFriend> adapterFriends = adapter.friends;
        ContactFriend friend;
        // A position at or past the end of the adapter's list is ignored: with 3 contacts,
        // position 3 yields null and nothing happens.
        if (adapterFriends != null && adapterFriends.size() > position) {
            friend = adapter.friends.get(position);
        } else {
            friend = null;
        }
        if (friend != null) {
            adapter.onFriendClick(view, friend, position);
            // In single-type mode the tap itself is the choice, so the activity returns at once
            // with the selection.
            if (hasContactType) {
                finishWithSelection();
            } else {
                updateSelectAllCheckBox();
                updateSaveMenuItem();
            }
        }
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // Any non-empty text searches the full cached list. Clearing the text restores the
        // unfiltered view: group -1 in group mode, whatever the spinner shows, or a fresh load of
        // the type.
        if (!TextUtils.isEmpty(query)) {
            new ContactSearchTask(this, query, friends, new SearchResultCallback(this)).execute();
        } else {
            if (contactType == ContactType.none) {
                loadGroup(-1);
            } else {
                loadContactType(contactType);
            }
        }
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    public final void loadContactType(ContactType contactType) {
        new ContactTypeLoadTask(this, contactType, new ContactTypeSelectCallback(this, contactType)).execute();
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        // Expanding search hides the group row, so search results are not shown under a group
        // filter.
        groupsSpinnerLayout.setVisibility(View.GONE);
        return true;
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        if (contactType == ContactType.none) {
            groupsSpinnerLayout.setVisibility(View.VISIBLE);
            // Collapsing restores the group row and reloads the group the spinner still shows. For
            // example, position 1 reloads the favorites entry, id -2.
            loadGroup(groups.get(groupsSpinner.getSelectedItemPosition()).getGroupId());
        } else {
            loadContactType(contactType);
        }
        return true;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (adapter != null) {
            if (isChecked) {
                // Select-all applies only when the visible list has at most MAX_IMPORT_CONTACTS
                // entries. Ids that are already selected are skipped, so the list gets no
                // duplicates.
                if (adapter.friends.size() <= AppConstants.MAX_IMPORT_CONTACTS) {
                    for (ContactFriend f : adapter.friends) {
                        String id = f.getContactId();
                        if (!adapter.selectedContactIds.contains(id)) {
                            adapter.selectedContactIds.add(id);
                        }
                    }
                    adapter.a_3.a();
                } else {
                    // The box is unchecked with the listener detached, so visible contacts that
                    // were already selected stay selected. The hint and toast point to
                    // narrowing by group.
                    buttonView.setOnCheckedChangeListener(ContactFriendsListActivity::ignoreCheckedChange);
                    buttonView.setChecked(false);
                    buttonView.setOnCheckedChangeListener(this);
                    showGroupsHint(true);
                    ToastHelper.show(this, getString(R.string.maximum_contacts_selected_for_import, AppConstants.MAX_IMPORT_CONTACTS), Toast.LENGTH_LONG);
                }
            } else {
                // Unchecking removes only the ids of the contacts now shown, so selections made in
                // other groups or searches survive.
                for (ContactFriend f : adapter.friends) {
                    String id = f.getContactId();
                    if (adapter.selectedContactIds.contains(id)) {
                        adapter.selectedContactIds.remove(id);
                    }
                }
                adapter.a_3.a();
            }
            // Runs in every branch, including the over-limit one, where no ids changed.
            updateSaveMenuItem();
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The spinner position maps directly to the groups list built in setupContactList.
        loadGroup(groups.get(position).getGroupId());
    }

    public final void loadGroup(long groupId) {
        // Group -1 reuses the cached full list when it has entries. An empty cache, favorites (-2)
        // or any real group id starts a load task instead.
        if (groupId == -1 && !friends.isEmpty()) {
            adapter.setFriends(friends);
        } else {
            new ContactGroupLoadTask(this, groupId, new GroupSelectCallback(this, groupId)).execute();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        Logger3.d();
    }

    public void updateSelectAllCheckBox() {
        // Detach the real listener so setting the state does not trigger select/deselect all
        selectAllCheckBox.setOnCheckedChangeListener(ContactFriendsListActivity::ignoreCheckedChange);
        // An empty list leaves allSelected true, so the box shows as checked.
        boolean allSelected = true;
        for (ContactFriend friend : adapter.friends) {
            String contactId = friend.getContactId();
            if (!adapter.selectedContactIds.contains(contactId)) {
                allSelected = false;
            }
        }
        selectAllCheckBox.setChecked(allSelected);
        selectAllCheckBox.setOnCheckedChangeListener(this);
    }

    /**
     * A listener that does nothing, swapped in while the box's state is set from code.
     */
    public static void ignoreCheckedChange(CompoundButton compoundButton, boolean isChecked) {
    }

    @OnClick(R.id.syncButton)
    public void onSyncButtonClick() {
        Intent goToMarket = new Intent(Settings.ACTION_SYNC_SETTINGS);
        // Opens the system sync settings only if something can handle the intent. The same request
        // code, 309, makes onActivityResult rebuild the list on return, whatever the result code.
        if (IntentUtils.isIntentAvailable(this, goToMarket)) {
            startActivityForResult(goToMarket, 309);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 309) {
            setupContactList();
        }
    }

    public void maybeShowSelectAllHint(boolean isSelectAllChecked) {
        // The select-all bubble is shown only when the box is not already checked.
        if (!isSelectAllChecked) {
            showSelectAllHint();
        }
    }

    public void showSelectAllHint() {
        String text = getString(R.string.bubble_import_list_select_all);
        BatteryOptimizationHelper.showBubble(this, selectAllCheckBox, text, null);
    }

    public void showGroupsHint(boolean selectAll) {
        String text = getString(R.string.bubble_import_list_groups);
        // selectAll is passed on to the dismiss callback: true from the over-limit branch of
        // onCheckedChanged, false from dismissGroupsHint.
        BatteryOptimizationHelper.showBubble(this, groupsSpinner, text, new GroupsHintDismissCallback(this, selectAll));
    }

    public void dismissGroupsHint() {
        showGroupsHint(false);
    }

    public void showSyncHintOnce() {
        Integer hintKey = 4;
        // The hint is shown once: the flag is cleared before posting, so later setups skip it. The
        // post delays the callback to a later pass of the current thread's message queue.
        if (preferences.shouldShowHint(hintKey)) {
            preferences.setShowHint(hintKey, false);
            new Handler().post(new SelectAllHintCallback(this));
        }
    }

    public final void updateSaveMenuItem() {
        if (saveMenuItem != null) {
            // Shown only while at least one id is selected; deselecting the last contact hides it
            // again.
            saveMenuItem.setVisible(adapter.selectedContactIds.size() > 0);
        }
    }

    public final void setupContactList() {
        // Group mode builds the spinner from two fixed entries, All (-1) and favorites (-2),
        // followed by the device's groups, so 3 device groups give 5 entries. Loading is then
        // driven by the spinner through onItemSelected.
        if (contactType == ContactType.none) {
            groupsSpinnerLayout.setVisibility(View.VISIBLE);
            // The select-all listener is attached only in group mode.
            selectAllCheckBox.setOnCheckedChangeListener(this);

            groups = new ArrayList<>();
            groups.add(new ContactGroup(-1, "", getString(R.string.all)));
            groups.add(new ContactGroup(-2, "", getString(R.string.favorite)));
            groups.addAll(ContactGroupsLoader.loadGroups(this));

            String[] spinnerItems = new String[groups.size()];
            for (int i = 0; i < groups.size(); i++) {
                spinnerItems[i] = groups.get(i).getTitle();
            }
            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(
                    this, android.R.layout.simple_spinner_item, android.R.id.text1, spinnerItems);
            groupsSpinner.setAdapter(spinnerArrayAdapter);
            groupsSpinner.setOnItemSelectedListener(this);

            showSyncHintOnce();
        } else {
            // Type mode hides the group row and the not-synchronized notice, then loads the
            // contacts of that type.
            groupsSpinnerLayout.setVisibility(View.GONE);
            contactNotSynchronizedLayout.setVisibility(View.GONE);
            loadContactType(contactType);
        }
    }

}
