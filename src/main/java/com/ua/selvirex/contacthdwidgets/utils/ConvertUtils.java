/*
 * Converts app models to and from collection and string forms. It extracts fields from phone,
 * email and contact-friend lists, indexes users, widgets and contacts in HashMaps, joins ids with
 * "_" and values with ",", and parses comma-separated strings back into arrays. floatArrayToString
 * pairs with stringToFloatArray, and arrayToString(Integer[]) pairs with stringToIntegerArray.
 * Entries that cannot be parsed come back as 0.
 */
package com.ua.selvirex.contacthdwidgets.utils;

import android.text.TextUtils;

import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.ua.selvirex.contacthdwidgets.models.Contact;
import com.ua.selvirex.contacthdwidgets.models.ContactFriend;
import com.ua.selvirex.contacthdwidgets.models.User;
import com.ua.selvirex.contacthdwidgets.models.Widget;
import com.ua.selvirex.contacthdwidgets.utils.contact.ContactManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class ConvertUtils {

    /**
     * The list must be non-null; each phone contributes its number in list order.
     */
    public static ArrayList<String> convertPhoneListToStringList(ArrayList<ContactManager.Phone> phones) {
        ArrayList<String> resultList = new ArrayList<>();
        for (ContactManager.Phone phone : phones) {
            resultList.add(phone.getNumber());
        }
        return resultList;
    }

    public static ArrayList<String> convertEmailListToStringList(ArrayList<ContactManager.Email> phones) {
        ArrayList<String> resultList = new ArrayList<>();
        for (ContactManager.Email email : phones) {
            resultList.add(email.getEmail());
        }
        return resultList;
    }

    /**
     * Keyed by user id, so a later user with the same id replaces an earlier one.
     */
    public static HashMap<String, User> convertUserListToHashMap(ArrayList<User> users) {
        HashMap<String, User> resultMap = new HashMap<>();
        for (User user : users) {
            resultMap.put(user.getId(), user);
        }
        return resultMap;
    }

    /**
     * For example, ["a", "b"] gives "a_b", and an empty list gives "".
     */
    public static String convertUserIdsListToString(ArrayList<String> users) {
        return TextUtils.join("_", users);
    }

    /**
     * Null users are skipped, and "_" goes only between ids. For example, users with ids 1, null
     * user, 2 give "1_2".
     */
    public static String convertUsersListToString(ArrayList<User> users) {
        String userIds = "";
        for (User user : users) {
            if (user != null) {
                if (!TextUtils.isEmpty(userIds)) {
                    userIds = userIds + "_" + user.getId();
                } else {
                    userIds = user.getId();
                }
            }
        }
        return userIds;
    }

    /**
     * The system id is boxed as the key, and duplicates keep the last widget.
     */
    public static HashMap<Integer, Widget> convertWidgetListToHashMap(ArrayList<Widget> widgets) {
        HashMap<Integer, Widget> resultMap = new HashMap<>();
        for (Widget widget : widgets) {
            resultMap.put(widget.getSystemId(), widget);
        }
        return resultMap;
    }

    /**
     * ContactType.valueOf throws IllegalArgumentException when a type string matches no constant.
     * Only one contact per type survives, the last one.
     */
    public static HashMap<ContactType, Contact> convertContactListToHashMap(ArrayList<Contact> contacts) {
        HashMap<ContactType, Contact> resultMap = new HashMap<>();
        for (Contact contact : contacts) {
            resultMap.put(ContactType.valueOf(contact.getType()), contact);
        }
        return resultMap;
    }

    /**
     * The order follows HashMap iteration, not the order in which contacts were inserted.
     */
    public static List<Contact> convertContactHashMapToList(HashMap<ContactType, Contact> contacts) {
        return new ArrayList<>(contacts.values());
    }

    /**
     * Delegates to CollectionsUtils.convert, so null friends and null ids are dropped, and a null
     * list gives an immutable empty list.
     */
    public static List<String> convertContactFriendsToContactIdList(ArrayList<ContactFriend> contactFriends) {
        return CollectionsUtils.convert(contactFriends, new CollectionsUtils.Converter<ContactFriend, String>() {
            @Override
            public String convert(ContactFriend item) {
                return item.getContactId();
            }
        });
    }

    /**
     * Returns null for an empty array. For example, {1.5f, 2f} gives "1.5,2.0".
     */
    public static String floatArrayToString(float[] array) {
        String string = null;
        for (float aArray : array) {
            if (TextUtils.isEmpty(string)) {
                string = String.valueOf(aArray);
            } else {
                string = string + "," + String.valueOf(aArray);
            }
        }
        return string;
    }

    public static String arrayToString(Integer[] array) {
        return TextUtils.join(",", arrayToList(array));
    }

    public static String arrayToString(String[] array) {
        return TextUtils.join(",", arrayToList(array));
    }

    public static String arrayToSeparatedString(Object[] array) {
        return TextUtils.join(",", array);
    }

    /**
     * Returns null for null or empty input. split drops trailing empty pieces, and bad pieces
     * become 0, so "0.5,x,1" gives {0.5, 0.0, 1.0}.
     */
    public static float[] stringToFloatArray(String array) {
        float[] colorsAlpha = null;
        if (!TextUtils.isEmpty(array)) {
            String[] colorsAlphaStrings = array.split(",");
            colorsAlpha = new float[colorsAlphaStrings.length];
            for (int i = 0; i < colorsAlphaStrings.length; i++) {
                try {
                    colorsAlpha[i] = Float.valueOf(colorsAlphaStrings[i]);
                } catch (Exception e) {
                    colorsAlpha[i] = 0;
                }
            }
        }
        return colorsAlpha;
    }

    /**
     * Integer.valueOf does not trim spaces, so "1, 2" gives {1, 0}, because " 2" fails to parse
     * and becomes 0.
     */
    public static Integer[] stringToIntegerArray(String array) {
        Integer[] colorsAlpha = null;
        if (!TextUtils.isEmpty(array)) {
            String[] colorsAlphaStrings = array.split(",");
            colorsAlpha = new Integer[colorsAlphaStrings.length];
            for (int i = 0; i < colorsAlphaStrings.length; i++) {
                try {
                    colorsAlpha[i] = Integer.valueOf(colorsAlphaStrings[i]);
                } catch (Exception e) {
                    colorsAlpha[i] = 0;
                }
            }
        }
        return colorsAlpha;
    }

    /**
     * Returns null for null or empty input; pieces are not trimmed.
     */
    public static String[] stringToStringArray(String array) {
        String[] separatedArray = null;
        if (!TextUtils.isEmpty(array)) {
            separatedArray = array.split(",");
        }
        return separatedArray;
    }

    /**
     * The target array is presized to the list size, so toArray fills it directly.
     */
    public static Integer[] listToIntArray(List<Integer> list) {
        return list.toArray(new Integer[list.size()]);
    }

    public static String[] listToStringArray(List<String> list) {
        return list.toArray(new String[list.size()]);
    }

    /**
     * Copies into an ArrayList so that, unlike the Arrays.asList view, the result can grow.
     */
    public static ArrayList<Float> arrayToList(Float[] array) {
        return new ArrayList<>(Arrays.asList(array));
    }

    public static ArrayList<String> arrayToList(String[] array) {
        return new ArrayList<>(Arrays.asList(array));
    }

    public static ArrayList<Integer> arrayToList(Integer[] array) {
        ArrayList<Integer> resultArray = new ArrayList<>();
        for (int i = 0; i < array.length; i++) {
            resultArray.add(array[i]);
        }
        return resultArray;
    }

    /**
     * Boxes each primitive int into a new ArrayList.
     */
    public static ArrayList<Integer> arrayToList(int[] array) {
        ArrayList<Integer> resultArray = new ArrayList<>();
        for (int i = 0; i < array.length; i++) {
            resultArray.add(array[i]);
        }
        return resultArray;
    }

}
