/*
 * Loads the device contacts that belong to one group id on a background thread. onPreExecute
 * signals the start and onPostExecute hands over the list, both on the UI thread in that order. A
 * null listener skips both callbacks, but the query still runs.
 */
package com.ua.selvirex.contacthdwidgets.asynctasks;

import android.content.Context;
import android.os.AsyncTask;

import com.ua.selvirex.contacthdwidgets.interfaces.OnLoadContactFriendsListener;
import com.ua.selvirex.contacthdwidgets.models.ContactFriend;
import com.ua.selvirex.contacthdwidgets.utils.contact.ContactUtils;

import java.util.ArrayList;

public class LoadContactsByGroupIdAsyncTask extends AsyncTask<Void, Integer, ArrayList<ContactFriend>> {

    private Context context;
    private OnLoadContactFriendsListener loadUsersListener;
    private long groupId;

    public LoadContactsByGroupIdAsyncTask(Context context, long groupId,
                                          OnLoadContactFriendsListener loadUsersListener) {
        this.context = context;
        this.groupId = groupId;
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
        // The list is returned unchanged and reaches onUsersLoaded in onPostExecute.
        return ContactUtils.getContactsByGroupId(context, groupId);
    }

    @Override
    protected void onPostExecute(ArrayList<ContactFriend> contactList) {
        if (loadUsersListener != null) {
            loadUsersListener.onUsersLoaded(contactList);
        }
    }
}
