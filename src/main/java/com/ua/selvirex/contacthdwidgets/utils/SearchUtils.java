package com.ua.selvirex.contacthdwidgets.utils;

import android.text.TextUtils;

import com.ua.selvirex.contacthdwidgets.models.ContactFriend;
import com.ua.selvirex.contacthdwidgets.models.SocialFriend;

import java.util.ArrayList;

/**
 * Some search utils.
 */
public class SearchUtils {

    /**
     * Check if user name is contains filter string and return matching users list
     *
     * @param nameToSearch source name text
     * @param sourceUsers source user list
     * @return contains users by name
     */
    public static ArrayList<ContactFriend> getUsersContainsName(String nameToSearch, ArrayList<ContactFriend> sourceUsers) {
        // This is a case-insensitive substring match and the original order is kept. An empty
        // filter matches every contact with a non-empty name. Contacts with a null or empty name
        // never match, and a null filter throws.
        nameToSearch = nameToSearch.toLowerCase();
        ArrayList<ContactFriend> users = new ArrayList<>();
        for (ContactFriend contact : sourceUsers) {
            if (!TextUtils.isEmpty(contact.getName()) && contact.getName().toLowerCase().contains(nameToSearch)) {
                users.add(contact);
            }
        }
        return users;
    }

    /**
     * Check if user name is contains filter string and return matching friends list
     *
     * @param nameToSearch source name text
     * @param sourceUsers source friends list
     * @return contains friends by name
     */
    public static ArrayList<SocialFriend> getSocialFriendsContainsName(String nameToSearch, ArrayList<SocialFriend> sourceUsers) {
        // Same rules as getUsersContainsName. A new list is returned and sourceUsers is left
        // unchanged.
        nameToSearch = nameToSearch.toLowerCase();
        ArrayList<SocialFriend> users = new ArrayList<>();
        for (SocialFriend friend : sourceUsers) {
            if (!TextUtils.isEmpty(friend.getName()) && friend.getName().toLowerCase().contains(nameToSearch)) {
                users.add(friend);
            }
        }
        return users;
    }

}
