/*
 * Finds contacts matching a name on a background thread, with start and result callbacks on the UI
 * thread. When the caller passes a non-empty list, only that list is searched in memory. Otherwise
 * the device contacts are queried by name. A null listener skips the callbacks but the search
 * still runs.
 */
package com.ua.selvirex.contacthdwidgets.asynctasks;

import android.content.Context;
import android.os.AsyncTask;

import com.ua.selvirex.contacthdwidgets.interfaces.OnLoadContactFriendsListener;
import com.ua.selvirex.contacthdwidgets.models.ContactFriend;
import com.ua.selvirex.contacthdwidgets.utils.SearchUtils;
import com.ua.selvirex.contacthdwidgets.utils.contact.ContactUtils;

import java.util.ArrayList;

public class LoadContactsByNameAsyncTask extends AsyncTask<Void, Integer, ArrayList<ContactFriend>> {

    private Context context;
    private OnLoadContactFriendsListener loadUsersListener;
    /**
     * The initial empty list is replaced in the constructor, so this field may hold null.
     */
    private ArrayList<ContactFriend> localUserList = new ArrayList<>();
    private String name;

    public LoadContactsByNameAsyncTask(Context context, String name, ArrayList<ContactFriend> localUserList,
                                       OnLoadContactFriendsListener loadUsersListener) {
        this.context = context;
        this.name = name;
        this.localUserList = localUserList;
        this.loadUsersListener = loadUsersListener;
    }

    @Override
    protected void onPreExecute() {
        if (loadUsersListener != null) {
            loadUsersListener.onStartLoadUsers();
        }
    }

    @Override
    protected ArrayList<ContactFriend> doInBackground(Void... voids) {
        ArrayList<ContactFriend> contactList;
        // Example: a null or empty list falls through to the device query, while a list of 50
        // contacts is only filtered and the device is not queried.
        if (localUserList != null && !localUserList.isEmpty()) {
            contactList = SearchUtils.getUsersContainsName(name, localUserList);
        } else {
            contactList = ContactUtils.getContactsByName(context, name);
        }
        return contactList;
    }

    @Override
    protected void onPostExecute(ArrayList<ContactFriend> contactList) {
        if (loadUsersListener != null) {
            loadUsersListener.onUsersLoaded(contactList);
        }
    }
}
