package com.ua.selvirex.contacthdwidgets.screens.users;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.data.db.table.User;
import com.ua.selvirex.contacthdwidgets.screens.systemcontacts.SelectSystemContactsActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import unnamed.InsetsListener;
import unnamed.Lists;
import unnamed.ChannelSender;
import unnamed.BindingSupplier;
import unnamed.ReflectionSupport;
import unnamed.ViewSetup;
import unnamed.UserSorter;
import unnamed.UsersViewModel;
import unnamed.ViewCompatHelper;
import unnamed.WidgetQueryTask;
import unnamed.LiveData;
import unnamed.BaseActivity;
import unnamed.CompletionListener;
import unnamed.ProfileSelectionState;
import unnamed.PackageUtils;
import unnamed.CollectionsKt;
import unnamed.CollectionExtKt;
import unnamed.MenuProvider;
import unnamed.CommonUtils;
import unnamed.ViewCompat;
import unnamed.ActionDispatcher;
import unnamed.MultiFunction;
import unnamed.TypedDelegate;
import unnamed.ViewModelLazy;
import unnamed.LazyProvider;
import unnamed.UsersActivityBinding;

public final class UsersActivity extends BaseActivity implements MenuProvider {

    public final ViewModelLazy viewModel;
    public final LazyProvider binding;

    public ProfileSelectionState adapter;

    public UsersActivity() {
        BindingSupplier factory = new BindingSupplier(this, (byte) 0);
        this.viewModel = new ViewModelLazy(ReflectionSupport.kotlinClass(UsersViewModel.class), new BindingSupplier(this, (byte) 1), factory, new BindingSupplier(this, (byte) 2));
        ViewSetup bindingInitializer = new ViewSetup(this, (byte) 1);
        this.binding = new LazyProvider(bindingInitializer);
    }

    public final UsersActivityBinding getBinding() {
        return (UsersActivityBinding) this.binding.getValue();
    }

    public final UsersViewModel getViewModel() {
        return (UsersViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 303 is the code used when launching the contact picker below. Any result code is
        // accepted as long as data came back.
        if (requestCode == 303 && data != null) {
            String[] stringArrayExtra = data.getStringArrayExtra("system_contact_ids");

            // Flag 1 drops the default id, so only the picked ids are used. A missing extra
            // becomes null and showUserSelection then returns without doing anything.
            showUserSelection(this, stringArrayExtra != null ? Lists.toList(stringArrayExtra) : null, 1);
        }

    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        UsersActivityBinding binding = this.getBinding();
        binding.activity = this;
        synchronized (binding) {
            // This binding is updated twice with different dirty bits and properties. Each update
            // sets its bit under the binding's lock before notifying and rebinding.
            binding.dirtyFlags |= 16;
        }
        binding.notifyPropertyChanged(13);
        binding.requestRebind();

        UsersActivityBinding binding2 = this.getBinding();
        binding2.user = this.getViewModel();
        synchronized (binding2) {
            binding2.dirtyFlags |= 8;
        }
        binding2.notifyPropertyChanged(26);
        binding2.requestRebind();

        MaterialToolbar toolbar = this.getBinding().toolbarBinding.toolbar;
        toolbar.getClass();
        BaseActivity.setupToolbar(this, toolbar, true, true, this.getString(R.string.contact_choice));
        this.addMenuProvider(this, this);
        RecyclerView view = this.getBinding().recyclerView;
        view.getClass();
        UserSorter.applyInsets(view);

        FloatingActionButton button = this.getBinding().photoView;
        button.getClass();

        // 16 dp is converted to pixels once and handed to the insets listener for the button.
        int padding = ActionDispatcher.dpToPx(16);
        InsetsListener insetsListener = new InsetsListener(padding, (byte) 1);
        WeakHashMap animators = ViewCompat.animatorMap;
        ViewCompatHelper.setOnApplyWindowInsetsListener(button, insetsListener);

        ProfileSelectionState selectionState = new ProfileSelectionState(this.getViewModel().userRepository.photoLoader,
                new ChannelSender(this, (byte) 2),
                new ChannelSender(this, (byte) 3),
                new WidgetQueryTask((byte) 9),
                new MultiFunction(this, (byte) 3));

        this.adapter = selectionState;
        String[] selectedIds = this.getViewModel().selectedUserIds;
        selectedIds.getClass();
        List selectedIdList = Arrays.asList(selectedIds);
        selectedIdList.getClass();
        // A locked selection state keeps its own ids. Otherwise it is cleared first, so the view
        // model's ids replace the previous ones rather than being appended to them.
        if (!selectionState.locked) {
            selectionState.selectedIds.clear();
            selectionState.selectedIds.addAll(selectedIdList);
            selectionState.refresh();
        }

        RecyclerView view2 = this.getBinding().recyclerView;

        ProfileSelectionState currentAdapter = this.adapter;
        if (currentAdapter == null) {
            CommonUtils.throwUninitialized("adapter");
            throw null;
        } else {
            view2.setAdapter(currentAdapter);

            LiveData users = this.getViewModel().usersLiveData;
            ChannelSender usersConsumer = new ChannelSender(this, (byte) 0);
            users.observe(this, new TypedDelegate(usersConsumer, (byte) 8));
        }
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem item) {
        item.getClass();
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        } else if (id == R.id.importButton) {
            Object value = this.getViewModel().usersLiveData.data;
            // LiveData.NOT_SET means no list has arrived yet. In that case excludedIds stays null
            // and the picker gets a null exclusion extra.
            Iterable users = (List) (value == LiveData.NOT_SET ? null : value);
            long[] excludedIds = null;
            if (users != null) {
                List<Long> contactIds = new ArrayList<>(CollectionExtKt.collectionSizeOrDefault(users, 10));
                Iterator iterator = users.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    contactIds.add(Long.valueOf(((User) next).getContactId()));
                }

                excludedIds = CollectionsKt.toLongArray(contactIds);
            }

            Intent intent = new Intent(this, SelectSystemContactsActivity.class);
            // The contact ids of users already in the list are passed so the picker can leave them
            // out.
            intent.putExtra("exclude_contact_ids", excludedIds);
            startActivityForResult(intent, 303);
        }

        return true;
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        menu.getClass();
        menuInflater.getClass();
        menuInflater.inflate(R.menu.menu_users, menu);
    }

    public final void finishWithSelection() {
        UsersViewModel model = this.getViewModel();
        ProfileSelectionState selectionState = this.adapter;
        if (selectionState == null) {
            CommonUtils.throwUninitialized("adapter");
            throw null;
        } else {
            ArrayList selectedUserIds = selectionState.selectedIds;
            selectedUserIds.getClass();
            // The selection is written back to the view model before the empty check, so it is
            // stored even when empty.
            model.selectedUserIds = (String[]) selectedUserIds.toArray(new String[0]);
            // With nothing selected the screen stays open and only shows a toast.
            if (this.getViewModel().selectedUserIds.length == 0) {
                PackageUtils.showToast(this, R.string.please_select_profile);
            } else {
                Intent intent = new Intent();
                // The ids go out as a single string joined with "_", e.g. ids "3" and "7" become
                // "3_7".
                intent.putExtra("selected_user_ids", Lists.joinToString(this.getViewModel().selectedUserIds, "_", 62));
                // -1 is Activity.RESULT_OK.
                this.setResult(-1, intent);
                this.finish();
            }
        }
    }

    public final void confirmSelection() {
        // Nothing happens unless the feature check for 1 passes.
        if (this.getViewModel().featureChecker.check(1)) {
            CommonUtils.runDelayed(this, 0L, new ViewSetup(this, (byte) 3));
        }
    }

    // Bit 1 of flags drops the default user id, bit 2 drops the given ids
    public static void showUserSelection(UsersActivity activity, List userIds, int flags) {
        // -2 is the default user id. Flag 1 replaces it with null.
        Long userId = -2L;
        if ((flags & 1) != 0) {
            userId = null;
        }
        List list = (flags & 2) != 0 ? null : userIds;

        // With flags 3, or flag 1 and a null or empty list, there is nothing to pass on, so no
        // CompletionListener is created.
        if (userId == null && (list == null || list.isEmpty())) {
            return;
        }

        new CompletionListener(activity, activity.getViewModel(), userId, list, new ChannelSender(activity, (byte) 1));
    }

    public static final int DEFAULT_FLAGS = 0;
}
