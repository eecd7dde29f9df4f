/*
 * Loads the stored users on the io scheduler and publishes them through usersLiveData. Imports
 * picked contacts the same way, then reloads. Both chains go into disposables and deliver on the
 * main thread, where every setValue call happens. importing is true from the start of an import
 * until its success or failure handler runs.
 */
package com.ua.selvirex.contacthdwidgets;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.room.util.DBUtil;

import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;
import com.ua.selvirex.contacthdwidgets.data.db.table.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import unnamed.ContactRepository;
import unnamed.ContactRepository2;
import unnamed.ContactSyncer;
import unnamed.DatabaseCallback5;

/**
 * The users screen's view model: the app's stored contacts (users), the ids ticked for the widget
 * (extra selected_user_ids, String[]), single or several (extra is_single_widget, true when
 * absent), and the import of phone contacts (their lookup keys from the system contacts picker)
 * as new users with their phones, e-mails and messengers (ContactSyncer).
 */
public final class SelectedUsersViewModel extends DisposableViewModel {
    public final ContactRepository userDao;
    public final ContactRepository2 contactDao;
    public final ContactSyncer contactSyncer;

    public final MutableLiveData<List<User>> usersLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> importing = new MutableLiveData<>(Boolean.FALSE);
    public final ObservableFlag singleWidgetState;
    /**
     * Never null after construction; an absent extra becomes an empty array.
     */
    public String[] selectedUserIds;

    public SelectedUsersViewModel(SavedStateHandle savedStateHandle, ContactRepository userDao, ContactRepository2 contactDao,
            ContactSyncer contactSyncer) {
        this.userDao = userDao;
        this.contactDao = contactDao;
        this.contactSyncer = contactSyncer;
        String[] selectedUserIds = (String[]) savedStateHandle.get("selected_user_ids");
        this.selectedUserIds = selectedUserIds == null ? new String[0] : selectedUserIds;

        Boolean isSingle = (Boolean) savedStateHandle.get("is_single_widget");
        // Defaults to single-widget mode when the extra is missing.
        singleWidgetState = new ObservableFlag(isSingle != null ? isSingle.booleanValue() : true);
        // Loading starts as soon as the view model is built.
        loadUsers();
    }

    public void loadUsers() {
        disposables.add(Single.fromCallable(this::readUsers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(usersLiveData::setValue, error -> {
                    // A failed read publishes an empty list, so observers still get a value.
                    android.util.Log.w("UsersScreen", "users not read", error);
                    usersLiveData.setValue(Collections.emptyList());
                }));
    }

    @SuppressWarnings("unchecked")
    private List<User> readUsers() {
        // Blocks the calling thread, which is why loadUsers runs it on the io scheduler. Rows come
        // back ordered by name, ascending.
        return (List<User>) DBUtil.performBlocking(userDao.database, true, false,
                new DatabaseCallback5("SELECT * FROM User ORDER BY name ASC", Collections.emptyList(), 0, 0));
    }

    /**
     * Imports the picked phone contacts (their lookup keys) as users, then reloads the list; the
     * callback gets the new users' ids (to tick them).
     */
    public void importContacts(List<String> lookupKeys, kotlin.jvm.functions.Function1<List<String>, ?> onImported) {
        // Set before subscribing, so the flag is already up while the work waits to run.
        importing.setValue(Boolean.TRUE);
        disposables.add(Single.fromCallable(() -> importBlocking(lookupKeys))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ids -> {
                    importing.setValue(Boolean.FALSE);
                    // Reloading before the callback means the list refresh is already requested
                    // when the new ids arrive.
                    loadUsers();
                    onImported.invoke(ids);
                }, error -> {
                    android.util.Log.w("UsersScreen", "import failed", error);
                    importing.setValue(Boolean.FALSE);
                    // On failure no ids reach the callback, but the list is still reloaded to
                    // match whatever was saved before the error.
                    loadUsers();
                }));
    }

    private List<String> importBlocking(List<String> lookupKeys) {
        ArrayList<String> newIds = new ArrayList<>();
        for (String lookupKey : lookupKeys) {
            // Each user gets a fresh random UUID as its id; a null result is skipped and yields no
            // id.
            User user = contactSyncer.loadUser(lookupKey, UUID.randomUUID().toString());
            if (user == null) {
                continue;
            }
            // The user row is inserted first, then each contact from the user's contact map.
            userDao.insertAdapter.insert(user);
            for (Contact contact : user.getContacts().values()) {
                contactDao.insertAdapter.insert(contact);
            }
            // Ids follow the order of the lookup keys, minus skipped ones. A duplicate key imports
            // twice under two different ids.
            newIds.add(user.getId());
        }
        return newIds;
    }
}
