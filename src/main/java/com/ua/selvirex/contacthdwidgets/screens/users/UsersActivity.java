/*
 * Lets the user tick stored contacts for a widget and returns the ticks to the caller. The ticks
 * live in a LinkedHashSet seeded from SelectedUsersViewModel.selectedUserIds; every change to it
 * is followed by notifyDataSetChanged, so the rows always redraw from the set. The view model's
 * usersLiveData feeds the adapter, supplies the contact ids excluded from import and is used to
 * drop ids of users no longer stored. singleWidgetState switches row layout, tapping and import
 * between one tick and many. finishWithSelection writes the filtered ticks back to the view model
 * before answering.
 */
package com.ua.selvirex.contacthdwidgets.screens.users;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.SelectedUsersViewModel;
import com.ua.selvirex.contacthdwidgets.data.db.table.User;
import com.ua.selvirex.contacthdwidgets.screens.systemcontacts.SelectSystemContactsActivity;
import com.ua.selvirex.contacthdwidgets.screens.user.UserActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Unit;
import unnamed.BaseActivity;
import unnamed.MenuCallbacks;
import unnamed.UserSorter;

/**
 * The widget's contacts: the app's stored contacts to tick (one for a single widget, several for
 * the others), the import of phone contacts (menu: the system contacts picker, request 303, which
 * answers system_contact_ids) and the button that answers the editor (request 302) with
 * selected_user_ids, the ticked ids joined with "_". A long press on a contact opens its own
 * screen (request 306).
 */
public final class UsersActivity extends BaseActivity implements MenuCallbacks {
    /**
     * Request code for a contact's own screen; any answer to it reloads the list.
     */
    public static final int REQUEST_USER = 306;

    private SelectedUsersViewModel viewModel;
    /**
     * A LinkedHashSet drops duplicate ids and keeps insertion order, which is the order the ids
     * are returned in.
     */
    private final LinkedHashSet<String> selected = new LinkedHashSet<>();
    private final UsersAdapter adapter = new UsersAdapter();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_users);
        viewModel = new ViewModelProvider(this).get(SelectedUsersViewModel.class);
        // The set starts from the view model's array on each creation; finishWithSelection is the
        // only place in this class that writes that array back.
        selected.addAll(Arrays.asList(viewModel.selectedUserIds));
        Toolbar toolbar = findViewById(R.id.toolbar);
        BaseActivity.setupToolbar(this, toolbar, true, true, this.getString(R.string.contact_choice));
        this.addMenuProvider(this, this);
        RecyclerView view = findViewById(R.id.recyclerView);
        view.getClass();
        UserSorter.applyInsets(view);
        view.setLayoutManager(new LinearLayoutManager(this));
        view.setAdapter(adapter);
        findViewById(R.id.photoView).setOnClickListener(v -> finishWithSelection());
        // Each new list replaces the adapter's list as a whole.
        viewModel.usersLiveData.observe(this, users -> adapter.setUsers(users));
    }

    @Override
    public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        menu.getClass();
        menuInflater.getClass();
        menuInflater.inflate(R.menu.menu_users, menu);
    }

    @Override
    public boolean onMenuItemSelected(MenuItem item) {
        item.getClass();
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        } else if (id == R.id.importButton) {
            List<User> users = viewModel.usersLiveData.getValue();
            // Ids of contacts already stored are passed so the picker can leave them out; before
            // the first list value arrives the array is empty. Example: three stored users give an
            // array of three contact ids.
            long[] excluded = new long[users != null ? users.size() : 0];
            for (int i = 0; i < excluded.length; i++) {
                excluded[i] = users.get(i).getContactId();
            }
            Intent intent = new Intent(this, SelectSystemContactsActivity.class);
            intent.putExtra("exclude_contact_ids", excluded);
            startActivityForResult(intent, 303);
        }

        // Every item is reported as handled, even unmatched ids.
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The reload runs whatever the result code is.
        if (requestCode == REQUEST_USER) {
            // Back from a contact's own screen: it may have been synced or deleted.
            viewModel.loadUsers();
        }
        // Only a missing intent is filtered here, not the result code; an absent or empty id array
        // also stops the import.
        if (requestCode == 303 && data != null) {
            String[] stringArrayExtra = data.getStringArrayExtra("system_contact_ids");
            if (stringArrayExtra == null || stringArrayExtra.length == 0) {
                return;
            }
            viewModel.importContacts(Arrays.asList(stringArrayExtra), newIds -> {
                // The imported contacts are ticked (a single widget keeps only the first).
                if (viewModel.singleWidgetState.get()) {
                    selected.clear();
                    if (!newIds.isEmpty()) {
                        selected.add(newIds.get(0));
                    }
                } else {
                    selected.addAll(newIds);
                }
                adapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            });
        }
    }

    /** Answers the editor with the ticked ids; with none ticked the screen stays and says so. */
    public void finishWithSelection() {
        ArrayList<String> ids = new ArrayList<>();
        // A null list means users have not loaded yet; then every ticked id is kept unchecked.
        List<User> users = viewModel.usersLiveData.getValue();
        // Only ids of stored users go back (a deleted user's id is dropped), in the ticking order.
        for (String id : selected) {
            if (users == null || containsUser(users, id)) {
                ids.add(id);
            }
        }
        // The filtered array is stored even when empty, so dropped ids are not ticked again on
        // recreation.
        viewModel.selectedUserIds = ids.toArray(new String[0]);
        if (ids.isEmpty()) {
            Toast.makeText(this, R.string.please_select_profile, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("selected_user_ids", TextUtils.join("_", ids));
        // -1 is RESULT_OK; the caller reads the ids from the selected_user_ids extra.
        this.setResult(-1, intent);
        this.finish();
    }

    /**
     * Linear scan comparing ids with equals; true on the first match.
     */
    private static boolean containsUser(List<User> users, String id) {
        for (User user : users) {
            if (user.getId().equals(id)) {
                return true;
            }
        }
        return false;
    }

    private void toggle(User user) {
        String id = user.getId();
        // Tapping a ticked row unticks it; in single mode ticking another row first clears the
        // set, so at most one id stays ticked.
        if (selected.contains(id)) {
            selected.remove(id);
        } else {
            if (viewModel.singleWidgetState.get()) {
                selected.clear();
            }
            selected.add(id);
        }
        // All rows are redrawn because a single-mode tick can untick a different row.
        adapter.notifyDataSetChanged();
    }

    /** One row per stored contact: its name, ticked when selected. */
    private final class UsersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Starts empty so the list can be shown before the first LiveData value arrives.
         */
        private List<User> users = Collections.emptyList();

        void setUsers(List<User> users) {
            this.users = users != null ? users : Collections.<User>emptyList();
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The mode is read when a row view is created; both platform layouts have a
            // CheckedTextView as their root, which the cast in onBindViewHolder relies on.
            int layout = viewModel.singleWidgetState.get()
                    ? android.R.layout.simple_list_item_single_choice
                    : android.R.layout.simple_list_item_multiple_choice;
            View view = getLayoutInflater().inflate(layout, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            User user = users.get(position);
            CheckedTextView row = (CheckedTextView) holder.itemView;
            row.setText(user.getName());
            row.setChecked(selected.contains(user.getId()));
            // Listeners are set on every bind, so a recycled row always acts on the user it
            // currently shows.
            row.setOnClickListener(v -> toggle(user));
            // A long press opens the contact's own screen.
            row.setOnLongClickListener(v -> {
                // The user's id goes out as the user_id extra; the answer comes back under
                // REQUEST_USER and reloads the list.
                startActivityForResult(new Intent(UsersActivity.this, UserActivity.class).putExtra("user_id", user.getId()), REQUEST_USER);
                return true;
            });
        }

        @Override
        public int getItemCount() {
            return users.size();
        }
    }

    public static final int DEFAULT_FLAGS = 0;
}
