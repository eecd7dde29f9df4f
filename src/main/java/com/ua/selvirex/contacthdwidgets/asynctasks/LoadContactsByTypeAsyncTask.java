/*
 * Loads the device contacts that have a given ContactType on a background thread. onStartLoadUsers
 * fires before the query and onUsersLoaded fires with the result afterwards, both on the UI
 * thread. A null listener skips both callbacks while the query still runs.
 */
package com.ua.selvirex.contacthdwidgets.asynctasks;

import android.content.Context;
import android.os.AsyncTask;

import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.ua.selvirex.contacthdwidgets.interfaces.OnLoadContactFriendsListener;
import com.ua.selvirex.contacthdwidgets.models.ContactFriend;
import com.ua.selvirex.contacthdwidgets.utils.contact.ContactUtils;

import java.util.ArrayList;

public class LoadContactsByTypeAsyncTask extends AsyncTask<Void, Integer, ArrayList<ContactFriend>> {

    private Context context;
    private OnLoadContactFriendsListener loadUsersListener;
    private ContactType contactType;

    public LoadContactsByTypeAsyncTask(Context context, ContactType contactType,
                                       OnLoadContactFriendsListener loadUsersListener) {
        this.context = context;
        this.contactType = contactType;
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
        // The list is returned as is and passed to onUsersLoaded in onPostExecute.
        return ContactUtils.getContactsByType(context, contactType);
    }

    @Override
    protected void onPostExecute(ArrayList<ContactFriend> contactList) {
        if (loadUsersListener != null) {
            loadUsersListener.onUsersLoaded(contactList);
        }
    }
}
