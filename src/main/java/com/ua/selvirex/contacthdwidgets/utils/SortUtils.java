package com.ua.selvirex.contacthdwidgets.utils;

import android.text.TextUtils;

import com.ua.selvirex.contacthdwidgets.models.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Some sort utils.
 */
public class SortUtils {

    /**
     * Return new sorted user list by source order string. sourceListIds Format: "2075_2076_2072"
     *
     * @param sourceListIds source user ids string
     * @param userList source user list
     * @return new sorted user list
     */
    public static ArrayList<User> getSortedUserList(String sourceListIds, ArrayList<User> userList) {
        // A null or empty id string gives a new empty list, not userList.
        ArrayList<User> sortedUserList;
        if (!TextUtils.isEmpty(sourceListIds)) {
            String[] userIds = sourceListIds.split("_");
            sortedUserList = getSortedUserList(userIds, userList);
        } else {
            sortedUserList = new ArrayList<>();
        }
        return sortedUserList;
    }

    /**
     * Return new sorted user list by source order of ids
     *
     * @param sourceListIds source user ids array
     * @param userList source user list
     * @return new sorted user list
     */
    public static ArrayList<User> getSortedUserList(String[] sourceListIds, ArrayList<User> userList) {
        // Output follows the id order. Ids with no match are dropped, and a repeated id adds the
        // same user again. Each id scans userList until its first match.
        ArrayList<User> sortedUserList = new ArrayList<>();
        if (userList != null && sourceListIds != null && sourceListIds.length > 0) {
            for (String userId : sourceListIds) {
                for (User user : userList) {
                    if (userId.equals(user.getId())) {
                        sortedUserList.add(user);
                        break;
                    }
                }
            }
        }
        return sortedUserList;
    }

    /**
     * Return new sorted user list by source order string. sourceListIds Format: "2075_2076_2072"
     *
     * @param sourceListIds source user ids string
     * @param userList source users by id
     * @return new sorted user list
     */
    public static ArrayList<User> getSortedUserList(String sourceListIds, HashMap<String, User> userList) {
        // userList is read only when sourceListIds is non-empty. Ids missing from the map are
        // skipped.
        ArrayList<User> users = new ArrayList<>();
        if (!TextUtils.isEmpty(sourceListIds)) {
            String[] userIds = sourceListIds.split("_");
            for (String id : userIds) {
                User user = userList.get(id);
                if (user != null) {
                    users.add(user);
                }
            }
        }
        return users;
    }

    /**
     * @return sort list by name or surname or nothing
     */
    public static ArrayList<User> getSortedUserListByType(String userListIds, ArrayList<User> userList, int sortType) {
        // For sortType above 0, userList itself is sorted in place and returned, and userListIds
        // is ignored. For 0 or below, a new list in id order is built. 1 sorts by first name and 2
        // by last name. Any other positive value leaves the order unchanged because
        // Collections.sort is stable. compareTo is case-sensitive and throws on a null name.
        ArrayList<User> users;
        if (sortType > 0) {
            users = userList;
            Collections.sort(users, new Comparator<User>() {
                @Override
                public int compare(User user1, User user2) {
                    if (sortType == 1) {
                        return user1.getFirstName().compareTo(user2.getFirstName());
                    } else if (sortType == 2) {
                        return user1.getLastName().compareTo(user2.getLastName());
                    }
                    return 0;
                }
            });
        } else {
            users = SortUtils.getSortedUserList(userListIds, userList);
        }
        return users;
    }

    /**
     * @return sort list by name or surname or nothing
     */
    public static ArrayList<User> getSortedUserListByType(String userListIds, HashMap<String, User> userList, int sortType) {
        // The list is first filtered and ordered by ids, then sorted with the same rules as the
        // ArrayList version. The map is never modified.
        ArrayList<User> users = SortUtils.getSortedUserList(userListIds, userList);
        if (sortType > 0) {
            Collections.sort(users, new Comparator<User>() {
                @Override
                public int compare(User user1, User user2) {
                    if (sortType == 1) {
                        return user1.getFirstName().compareTo(user2.getFirstName());
                    } else if (sortType == 2) {
                        return user1.getLastName().compareTo(user2.getLastName());
                    }
                    return 0;
                }
            });
        }
        return users;
    }

    /**
     * Return new sorted user map by source order string. sourceListIds Format: "2075_2076_2072"
     *
     * @param sourceListIds source user ids string
     * @param userList      source users by id
     * @return new sorted user map
     */
    public static LinkedHashMap<String, User> getSortedUserLinkedHashMap(String sourceListIds, HashMap<String, User> userList) {
        // Iteration order is the id string order. A repeated id keeps its first position, because
        // putting an existing key does not move it.
        LinkedHashMap<String, User> users = new LinkedHashMap<>();
        if (!TextUtils.isEmpty(sourceListIds)) {
            String[] userIds = sourceListIds.split("_");
            for (String id : userIds) {
                if (userList.containsKey(id))
                    users.put(id, userList.get(id));
            }
        }
        return users;
    }

}
