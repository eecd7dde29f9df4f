package com.ua.selvirex.contacthdwidgets;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract;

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
 * absent), and the import of phone contacts (their contact ids from the system contacts picker)
 * as new users with their phones, e-mails and messengers (ContactSyncer).
 */
public final class SelectedUsersViewModel extends BaseViewModel {
    public final ContactRepository userDao;
    public final ContactRepository2 contactDao;
    public final ContactSyncer contactSyncer;
    public final ContentResolver resolver;

    public final MutableLiveData<List<User>> usersLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> importing = new MutableLiveData<>(Boolean.FALSE);
    public final boolean isSingleWidget;
    public String[] selectedUserIds;

    public SelectedUsersViewModel(SavedStateHandle handle, ContactRepository userDao, ContactRepository2 contactDao,
            ContactSyncer contactSyncer, ContentResolver resolver) {
        this.userDao = userDao;
        this.contactDao = contactDao;
        this.contactSyncer = contactSyncer;
        this.resolver = resolver;
        String[] ids = handle.get("selected_user_ids");
        this.selectedUserIds = ids != null ? ids : new String[0];
        Boolean single = handle.get("is_single_widget");
        this.isSingleWidget = single == null || single;
        loadUsers();
    }

    public void loadUsers() {
        disposables.add(Single.fromCallable(this::readUsers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(usersLiveData::setValue, error -> {
                    android.util.Log.w("UsersScreen", "users not read", error);
                    usersLiveData.setValue(Collections.emptyList());
                }));
    }

    @SuppressWarnings("unchecked")
    private List<User> readUsers() {
        return (List<User>) DBUtil.performBlocking(userDao.database, true, false,
                new DatabaseCallback5("SELECT * FROM User ORDER BY name ASC", Collections.emptyList(), 0, 0));
    }

    /**
     * Imports the picked phone contacts (ContactsContract contact ids) as users, then reloads the
     * list; the callback gets the new users' ids (to tick them).
     */
    public void importContacts(List<String> contactIds, kotlin.jvm.functions.Function1<List<String>, ?> onImported) {
        importing.setValue(Boolean.TRUE);
        disposables.add(Single.fromCallable(() -> importBlocking(contactIds))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ids -> {
                    importing.setValue(Boolean.FALSE);
                    loadUsers();
                    onImported.invoke(ids);
                }, error -> {
                    android.util.Log.w("UsersScreen", "import failed", error);
                    importing.setValue(Boolean.FALSE);
                }));
    }

    private List<String> importBlocking(List<String> contactIds) {
        ArrayList<String> newIds = new ArrayList<>();
        for (String contactId : contactIds) {
            String lookupKey = lookupKeyOf(contactId);
            if (lookupKey == null) {
                continue;
            }
            User user = contactSyncer.loadUser(lookupKey, UUID.randomUUID().toString());
            if (user == null) {
                continue;
            }
            userDao.insertAdapter.insert(user);
            for (Contact contact : user.getContacts().values()) {
                contactDao.insertAdapter.insert(contact);
            }
            newIds.add(user.getId());
        }
        return newIds;
    }

    private String lookupKeyOf(String contactId) {
        try (Cursor cursor = resolver.query(ContactsContract.Contacts.CONTENT_URI,
                new String[]{ContactsContract.Contacts.LOOKUP_KEY},
                ContactsContract.Contacts._ID + " = ?", new String[]{contactId}, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

}
