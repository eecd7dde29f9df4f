/*
 * Shows the chosen network's friends in a single-column list, filters them through a search action
 * view, and returns the tapped friend to the caller. onCreate sets up the toolbar and adapter,
 * then starts loadFriends. The loaded list replaces friends and goes to the adapter, while search
 * only hands the adapter filtered lists, so the full list comes back when the query is cleared or
 * search collapses. Errors hide the progress dialog, show the message and close the activity.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity.friendslist;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.callbacks.OnItemClickListener;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.ua.selvirex.contacthdwidgets.models.SocialFriend;
import com.ua.selvirex.contacthdwidgets.ui.adapters.SocialFriendsAdapter;
import com.ua.selvirex.contacthdwidgets.utils.AppUtils;
import com.ua.selvirex.contacthdwidgets.utils.FriendFilter;

import java.util.ArrayList;

public class SocialFriendsListActivity extends SocialFriendsBaseActivity implements SearchView.OnQueryTextListener, MenuItem.OnActionExpandListener, View.OnClickListener, OnItemClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private SocialFriendsAdapter adapter;
    private SearchView searchView;

    protected ArrayList<SocialFriend> friends = new ArrayList<>();

    public static Intent createIntent(Context context, ContactType contactType, ArrayList<SocialFriend> friends) {
        Intent intent = new Intent(context, SocialFriendsListActivity.class);

        // contact_type is added only for a non-null type, so with a null type the base class reads
        // a missing extra; the friends list goes in under "social_friends_list".
        if (contactType != null) {
            intent.putExtra("contact_type", contactType.toString());
        }

        intent.putExtra("social_friends_list", friends);
        return intent;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first: the base sets the layout, binds toolbar and recyclerView and reads
        // contactType, all of which are used below.
        super.onCreate(savedInstanceState);

        toolbar.setTitle(R.string.friend_choice);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        setSupportActionBar(toolbar);
        if (c() != null) {
            c().b(true);
            c().a(true);
        }

        // The adapter starts with the empty friends list; onFriendsLoaded hands it the loaded one
        // later.
        adapter = new SocialFriendsAdapter(this, friends, 1, this, this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // Loading starts once the views exist; results arrive through onFriendsLoaded or onError7.
        loadFriends(contactType, "get_friends_action");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        setupSearchMenu(menu);
        return super.onCreateOptionsMenu(menu);
    }

    private void setupSearchMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_social_friend_list, menu);
        MenuItem searchMenuItem = menu.findItem(R.id.action_search);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);

        // searchView stays null when the menu has no search item, which onNewIntent checks for.
        if (searchMenuItem != null) {
            searchView = (SearchView) searchMenuItem.getActionView();
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
            searchView.setIconifiedByDefault(false);
            searchView.setOnQueryTextListener(this);
            searchMenuItem.setOnActionExpandListener(this);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean a(String query) {
        return false;
    }

    @Override
    public boolean b(String query) {
        // A non-empty query filters, and an empty one shows the full list again; false is returned
        // either way.
        if (!TextUtils.isEmpty(query)) {
            searchFriends(query);
        } else {
            adapter.setFriends(friends);
        }
        return false;
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        return true;
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        // Collapsing drops any filter by showing the full list again; returning true lets the item
        // collapse.
        adapter.setFriends(friends);
        return true;
    }

    @Override
    public void onNewIntent(Intent intent) {
        // A submitted search arrives as a new intent; the text is put into the view without
        // submitting again, then filtered directly.
        if (Intent.ACTION_SEARCH.equals(intent.getAction()) && searchView != null) {
            String query = intent.getStringExtra(SearchManager.QUERY);
            searchView.setQuery(query, false);
            searchFriends(query);
        }
    }

    public void searchFriends(String query) {
        // Only the adapter gets the filtered result; friends is not reassigned, so clearing the
        // query can restore every loaded entry.
        ArrayList<SocialFriend> filteredFriends = FriendFilter.filterSocialFriends(query, friends);
        adapter.setFriends(filteredFriends);
    }

    @Override
    public void onClick(View v) {}

    @Override
    public void onItemClick(View view, int position) {
        // The position refers to what the adapter currently shows, which may be a filtered list; a
        // null friend is ignored.
        SocialFriend socialFriend = adapter.getFriend(position);

        if (socialFriend != null) {
            returnFriend(socialFriend);
        }
    }

    @Override
    public void onFriendsLoaded(ArrayList<SocialFriend> socialFriends) {
        hideProgressDialog();
        // Assigning the field as well as the adapter makes later searches and resets work on the
        // loaded list instead of the initial empty one.
        this.friends = socialFriends;
        adapter.setFriends(friends);
    }

    @Override
    public void onError7(String error) {
        // Wrapped in runOnUiThread so hiding, the toast and finish run on the UI thread; any load
        // error closes the activity.
        runOnUiThread(() -> {
            hideProgressDialog();
            AppUtils.showBottomToast(SocialFriendsListActivity.this, error);
            finish();
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_social_friends_list;
    }

}
