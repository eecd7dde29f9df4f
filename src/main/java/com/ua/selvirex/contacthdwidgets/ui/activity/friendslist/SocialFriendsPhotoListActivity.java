/*
 * Shows the chosen network's friends in a three-column grid with the same search filtering as the
 * list screen, but a tap downloads the friend's largest photo instead of returning at once.
 * Picasso loads the image into the target held in photoTarget. On success the bitmap is saved as a
 * JPEG temp file, and the activity finishes with the friend, the file path and the contact type.
 * If the target's a callback runs instead, the dialog is hidden and a toast shown, leaving the
 * grid open for another pick.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity.friendslist;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.zalranix.contactswidget.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.ua.selvirex.contacthdwidgets.callbacks.OnItemClickListener;
import com.ua.selvirex.contacthdwidgets.models.SocialFriend;
import com.ua.selvirex.contacthdwidgets.ui.adapters.SocialFriendsPhotoAdapter;
import com.ua.selvirex.contacthdwidgets.utils.AppUtils;
import com.ua.selvirex.contacthdwidgets.utils.FileProcessingManager;
import com.ua.selvirex.contacthdwidgets.utils.FriendFilter;
import com.ua.selvirex.contacthdwidgets.utils.ImagePicker;

import java.io.File;
import java.util.ArrayList;

public class SocialFriendsPhotoListActivity extends SocialFriendsBaseActivity implements MenuItemCompat.OnActionExpandListener, SearchView.OnQueryTextListener, View.OnClickListener, OnItemClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private FileProcessingManager fileProcessingManager = FileProcessingManager.getInstance();
    /**
     * Despite its name this is the ImagePicker, used only for getTempImageFile as the destination
     * of the saved photo.
     */
    private ImagePicker fileNameProvider = ImagePicker.getInstance();
    private SocialFriendsPhotoAdapter adapter;
    private SearchView searchView;
    // Picasso keeps targets only weakly, so the current photo target is held here.
    private Target photoTarget;

    /**
     * Holds the full loaded list; search only changes what the adapter shows, never this field.
     */
    protected ArrayList<SocialFriend> friends = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first: the base sets the layout, binds the views and reads contactType, which
        // the result intent needs later.
        super.onCreate(savedInstanceState);

        toolbar.setTitle(R.string.friend_choice);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        setSupportActionBar(toolbar);
        if (c() != null) {
            c().b(true);
            c().a(true);
        }

        // The adapter starts with the empty list; onFriendsLoaded hands it the loaded one.
        adapter = new SocialFriendsPhotoAdapter(this, friends, 1, this, this);

        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Three columns per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);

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

        if (searchMenuItem != null) {
            searchView = (SearchView) MenuItemCompat.a(searchMenuItem);
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
            searchView.setIconifiedByDefault(false);
            searchView.setOnQueryTextListener(this);
            // The expand listener is set through MenuItemCompat, matching the interface this class
            // implements; its handlers are the a and b overrides that take a MenuItem.
            MenuItemCompat.setOnActionExpandListener(searchMenuItem, this);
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
    public boolean a(MenuItem item) {
        return true;
    }

    @Override
    public boolean b(MenuItem item) {
        // Drops any filter by showing the full list again, then returns true.
        adapter.setFriends(friends);
        return true;
    }

    @Override
    public void onNewIntent(Intent intent) {
        // A submitted search arrives as a new intent; the view text is set without resubmitting
        // and the grid is filtered directly.
        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            String query = intent.getStringExtra(SearchManager.QUERY);
            searchView.setQuery(query, false);
            searchFriends(query);
        }
    }

    public void searchFriends(String query) {
        ArrayList<SocialFriend> filteredFriends = FriendFilter.filterSocialFriends(query, friends);
        adapter.setFriends(filteredFriends);
    }

    @Override
    public void onClick(View v) {}

    @Override
    public void onItemClick(View view, int position) {
        SocialFriend socialFriend = adapter.getFriend(position);

        if (socialFriend != null) {
            loadAndReturnPhoto(socialFriend);
        }
    }

    /**
     * Shows the progress dialog, then has Picasso fetch getPhotoMax into a new target; assigning
     * it to photoTarget keeps it reachable until a callback fires, and a second tap replaces the
     * held target.
     */
    public void loadAndReturnPhoto(final SocialFriend friend) {
        showProgressDialog();

        Picasso.with(SocialFriendsPhotoListActivity.this).load(friend.getPhotoMax()).into(photoTarget = new Target() {
            @Override
            public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The bitmap is written as a JPEG to the temp file from ImagePicker, and
                        // the saved file's path goes into the result.
                        File file = fileProcessingManager.saveBitmap(
                                SocialFriendsPhotoListActivity.this,
                                bitmap,
                                fileNameProvider.getTempImageFile(),
                                FileProcessingManager.FileType.IMAGE_JPEG);

                        // The friend goes under the same key returnFriend uses, plus "file_path"
                        // and "contact_type" so the caller knows the photo file and the source
                        // network.
                        Intent intent = new Intent();
                        intent.putExtra("selected_social_friend", friend);
                        intent.putExtra("file_path", Uri.fromFile(file).getPath());
                        intent.putExtra("contact_type", contactType.toString());

                        // The save, setResult and finish all run inside the runOnUiThread block,
                        // so the activity closes only after the file is written.
                        setResult(Activity.RESULT_OK, intent);
                        finish();

                    }
                });
            }

            @Override
            public void b(Drawable drawable) { }

            @Override
            public void a(Drawable drawable) {
                hideProgressDialog();
                AppUtils.showBottomToast(SocialFriendsPhotoListActivity.this, "Error");
            }
        });
    }

    @Override
    public void onFriendsLoaded(ArrayList<SocialFriend> socialFriends) {
        hideProgressDialog();
        // Keeps the loaded list in the field so later searches and resets use it rather than the
        // initial empty list.
        this.friends = socialFriends;
        adapter.setFriends(friends);
    }

    @Override
    public void onError7(String error) {
        // Hides the dialog, shows the message and closes the activity, all on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideProgressDialog();
                AppUtils.showBottomToast(SocialFriendsPhotoListActivity.this, error);
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_social_friends_photo_list;
    }
}
