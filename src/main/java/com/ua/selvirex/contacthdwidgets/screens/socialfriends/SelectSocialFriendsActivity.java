package com.ua.selvirex.contacthdwidgets.screens.socialfriends;

import android.app.SearchManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.snackbar.Snackbar;
import com.ua.selvirex.contacthdwidgets.SelectSocialFriendsViewModel;
import com.ua.selvirex.contacthdwidgets.SocialFriendsAdapter;
import com.ua.selvirex.contacthdwidgets.data.models.SocialFriend;
import com.zalranix.contactswidget.R;

import java.util.List;

import kotlin.Unit;

import timber.log.Timber;
import unnamed.BaseActivity;
import unnamed.ErrorResult;
import unnamed.MenuCallbacks;
import unnamed.NetworkChecks;
import unnamed.ReflectionSupport;
import unnamed.SocialNetwork;
import unnamed.ToastUtils;
import unnamed.ViewModelLazy;
import unnamed.ViewModelLazyLambda;

/**
 * The friends picker of the VK, Odnoklassniki and Telegram actions (request 307; extras
 * contact_type_id, photo_only): it signs in to the network, lists the friends (a list, or a grid of
 * photos) with a search, and returns the tapped one (RESULT_OK, extra social_friend). Without a
 * network connection it says so; a failed sign-in or load is logged and closes the screen.
 */
public final class SelectSocialFriendsActivity extends BaseActivity
        implements MenuCallbacks, SearchView.OnQueryTextListener, MenuItem.OnActionExpandListener, SocialNetwork.Callback {

    public final ViewModelLazy viewModel;
    public SocialFriendsAdapter friendsAdapter;
    public SearchView searchView;
    public View progressView;

    public SelectSocialFriendsActivity() {
        ViewModelLazyLambda factory = new ViewModelLazyLambda(this, (byte) 0);
        this.viewModel = new ViewModelLazy(ReflectionSupport.kotlinClass(SelectSocialFriendsViewModel.class), new ViewModelLazyLambda(this, (byte) 1), factory, new ViewModelLazyLambda(this, (byte) 2));
    }

    public final SelectSocialFriendsViewModel getViewModel() {
        return (SelectSocialFriendsViewModel) viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_social_friends);
        MaterialToolbar toolbar = findViewById(R.id.toolbar);
        BaseActivity.setupToolbar(this, toolbar, true, true, getString(R.string.friend_choice));
        addMenuProvider(this, this);
        progressView = findViewById(R.id.progressView);

        SelectSocialFriendsViewModel model = getViewModel();
        friendsAdapter = new SocialFriendsAdapter(model.isGridMode, friend -> {
            Intent result = new Intent();
            result.putExtra("social_friend", (SocialFriend) friend);
            setResult(RESULT_OK, result);
            finish();
            return Unit.INSTANCE;
        });
        RecyclerView list = findViewById(R.id.recyclerView);
        if (model.isGridMode) {
            list.setLayoutManager(new GridLayoutManager(this, 2));
        }
        list.setHasFixedSize(true);
        list.setAdapter(friendsAdapter);

        model.friends.observe(this, friends -> {
            progressView.setVisibility(View.GONE);
            friendsAdapter.setItems((List) friends);
        });
        model.error.observe(this, event -> {
            String message = (String) ((ErrorResult) event).getValue();
            if (message != null) showError(message);
        });

        if (model.network == null) {
            // Only VK, Odnoklassniki and Telegram have friends to pick.
            setResult(RESULT_CANCELED);
            finish();
        } else if (!NetworkChecks.isConnected(this)) {
            Snackbar.make(list, R.string.no_internet_connection, Snackbar.LENGTH_LONG).show();
        } else if (savedInstanceState == null || !model.loginStarted) {
            progressView.setVisibility(View.VISIBLE);
            if (model.network.isLoggedIn()) {
                onLoggedIn();
            } else {
                model.loginStarted = true;
                model.network.login(this, this);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SocialNetwork network = getViewModel().network;
        if (network != null) {
            network.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onLoggedIn() {
        getViewModel().loadFriends();
    }

    @Override
    public void onError(String message) {
        showError(message);
    }

    /** A failed sign-in or load: logged and told, and the screen closes. */
    public final void showError(String message) {
        Timber.e("Social Login error: %s", message);
        ToastUtils.showToast(this, message);
        finish();
    }

    @Override
    public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.menu_select_social_friend, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        if (searchItem != null && searchItem.getActionView() instanceof SearchView) {
            searchView = (SearchView) searchItem.getActionView();
            SearchManager searchManager = (SearchManager) getSystemService(SEARCH_SERVICE);
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
            searchView.setIconifiedByDefault(false);
            searchView.setOnQueryTextListener(this);
            searchItem.setOnActionExpandListener(this);
        }
    }

    @Override
    public void onPrepareMenu(Menu menu) {
    }

    @Override
    public boolean onMenuItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        getViewModel().searchQuery = newText == null ? "" : newText;
        getViewModel().applyFilter();
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return true;
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        return true;
    }

    /** Closing the search shows every friend again. */
    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        getViewModel().searchQuery = "";
        getViewModel().applyFilter();
        return true;
    }
}
