/*
 * Callback pair for loading contact friends: one method signals the start, the other delivers the
 * loaded ContactFriend list.
 */
package com.ua.selvirex.contacthdwidgets.interfaces;

import com.ua.selvirex.contacthdwidgets.models.ContactFriend;

import java.util.ArrayList;

public interface OnLoadContactFriendsListener {

    void onStartLoadUsers();

    void onUsersLoaded(ArrayList<ContactFriend> usersList);

}
