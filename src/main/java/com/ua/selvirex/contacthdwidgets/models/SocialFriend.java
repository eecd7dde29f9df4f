/*
 * Converts friend lists from Instagram, LinkedIn, the odkl JSON source, Twitter and VK into one
 * shared serializable shape: an id, the ContactType name as type, a display name, an optional
 * nickname, three photo URLs, and profile and chat URLs. Each static convert method builds a new
 * list, fills the fields its source provides and puts empty strings in the rest. It then passes
 * the list to sortByName, so callers always receive friends ordered by name. After creation,
 * instances are only read through getters.
 */
package com.ua.selvirex.contacthdwidgets.models;

import android.text.TextUtils;

import com.ua.selvirex.contacthdwidgets.ContactType;
import com.ua.selvirex.contacthdwidgets.InstagramUsers;
import com.ua.selvirex.contacthdwidgets.IntentBuilder;
import com.ua.selvirex.contacthdwidgets.LinkedinUser;
import com.ua.selvirex.contacthdwidgets.TwitterUser;
import com.vk.sdk.api.model.VKApiUserFull;
import com.vk.sdk.api.model.VKUsersArray;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SocialFriend implements Serializable {

    public static final long serialVersionUID = -6178823762567662583L;

    public String id;
    /**
     * Holds the ContactType constant's name, for example the string "vk" from
     * ContactType.vk.name(), rather than the enum itself.
     */
    public String type;
    public String name;
    public String nickname;
    public String smallPhotoUrl;
    public String middlePhotoUrl;
    public String largePhotoUrl;
    public String profileUrl;
    public String chatUrl;

    public SocialFriend(String id, String type, String name, String nickname, String smallPhotoUrl,
                        String middlePhotoUrl, String largePhotoUrl, String profileUrl, String chatUrl) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.nickname = nickname;
        this.smallPhotoUrl = smallPhotoUrl;
        this.middlePhotoUrl = middlePhotoUrl;
        this.largePhotoUrl = largePhotoUrl;
        this.profileUrl = profileUrl;
        this.chatUrl = chatUrl;
    }

    /**
     * Uses the single profile picture URL for all three photo sizes and leaves chatUrl empty.
     */
    public static ArrayList<SocialFriend> convertInstagramUsersToFriends(List<InstagramUsers.User> users) {
        ArrayList<SocialFriend> socialFriends = new ArrayList<>();
        SocialFriend socialFriend;
        for (InstagramUsers.User user : users) {
            String id = user.id;
            String type = ContactType.instagram.name();
            String nickname = user.username;
            String fullName = user.fullName;
            // TextUtils.isEmpty treats null and "" alike, so a user without a full name is shown
            // by username.
            String name = TextUtils.isEmpty(fullName) ? nickname : fullName;
            String photoUrl = user.profilePictureUrl;
            // Builds the profile link from the fixed Instagram address followed by the username.
            String profileUrl = IntentBuilder.concat("https://www.instagram.com/", nickname);

            socialFriend = new SocialFriend(id, type, name, nickname, photoUrl, photoUrl, photoUrl, profileUrl, "");
            socialFriends.add(socialFriend);
        }
        sortByName(socialFriends);
        return socialFriends;
    }

    public static ArrayList<SocialFriend> convertLinkedinUsersToFriends(List<LinkedinUser> users) {
        ArrayList<SocialFriend> socialFriends = new ArrayList<>();
        for (LinkedinUser user : users) {
            String id = user.id;
            String type = ContactType.linkedin.name();
            // Joins first and last name with one space, so "A" and "B" give "A B".
            String name = user.firstName + " " + user.lastName;
            String smallPhotoUrl = user.pictureUrl;
            String largePhotoUrl = user.largePictureUrl;
            String profileUrl = user.profileUrl;
            // The source offers two picture sizes, so the small one also serves as the middle
            // size; nickname and chatUrl stay empty.
            socialFriends.add(new SocialFriend(id, type, name, "", smallPhotoUrl, smallPhotoUrl, largePhotoUrl, profileUrl, ""));
        }
        sortByName(socialFriends);
        return socialFriends;
    }

    /**
     * Parses a JSON array string of user objects, reading uid, name, three picture sizes and the
     * mobile profile and chat links.
     */
    public static ArrayList<SocialFriend> convertOdklUsersToFriends(String jsonUsers) {
        ArrayList<SocialFriend> socialFriends = new ArrayList<>();
        try {
            // If the whole string is not a JSON array, the outer catch prints the error and an
            // empty list is returned.
            JSONArray jsonArray = new JSONArray(jsonUsers);
            int usersCount = jsonArray.length();
            for (int i = 0; i < usersCount; i++) {
                // Each element has its own try, so an element that is not a JSON object is skipped
                // while the rest are still converted.
                try {
                    JSONObject jsonUser = jsonArray.getJSONObject(i);

                    // optString returns an empty string for a missing key, so absent fields become
                    // "" rather than null.
                    String id = jsonUser.optString("uid");
                    String type = ContactType.odkl.name();
                    String name = jsonUser.optString("name");
                    String smallPhotoUrl = jsonUser.optString("pic50x50");
                    String middlePhotoUrl = jsonUser.optString("pic128x128");
                    String largePhotoUrl = jsonUser.optString("pic640x480");
                    String profileUrl = jsonUser.optString("url_profile_mobile");
                    String chatUrl = jsonUser.optString("url_chat_mobile");

                    socialFriends.add(new SocialFriend(id, type, name, "", smallPhotoUrl, middlePhotoUrl, largePhotoUrl, profileUrl, chatUrl));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Also runs after a parse failure; sorting an empty list does nothing.
        sortByName(socialFriends);
        return socialFriends;
    }

    public static ArrayList<SocialFriend> convertTwUsersToFriends(ArrayList<TwitterUser> users) {
        ArrayList<SocialFriend> socialFriends = new ArrayList<>();
        SocialFriend socialFriend;
        for (TwitterUser user : users) {
            String id = String.valueOf(user.id);
            String type = ContactType.twitter.name();
            String name = user.name;
            String nickname = user.screenName;
            String smallPhotoUrl = user.profileImageUrl;
            // String.replace changes every occurrence, so a URL ending in "x_normal.jpg" gives
            // "x_bigger.jpg" here and "x.jpg" for the large size; a URL without those markers is
            // used unchanged for all three sizes.
            String middlePhotoUrl = smallPhotoUrl.replace("normal", "bigger");
            String largePhotoUrl = smallPhotoUrl.replace("_normal", "");
            String profileUrl = user.url;

            socialFriend = new SocialFriend(id, type, name, nickname, smallPhotoUrl, middlePhotoUrl, largePhotoUrl, profileUrl, "");
            socialFriends.add(socialFriend);
        }
        sortByName(socialFriends);
        return socialFriends;
    }

    /**
     * Takes photo_100 and photo_200 as the small and middle sizes and the original size from the
     * raw fields JSON; no profile or chat link is built.
     */
    public static ArrayList<SocialFriend> convertVkUsersToFriends(VKUsersArray users) {
        ArrayList<SocialFriend> socialFriends = new ArrayList<>();
        SocialFriend socialFriend;
        for (VKApiUserFull user : users) {
            String id = String.valueOf(user.getId());
            String type = ContactType.vk.name();
            String name = user.first_name + " " + user.last_name;
            String nickname = user.nickname;
            String smallPhotoUrl = user.photo_100;
            String middlePhotoUrl = user.photo_200;
            // optString on the user's raw JSON fields gives an empty string when photo_max_orig is
            // absent.
            String largePhotoUrl = user.fields.optString("photo_max_orig");

            socialFriend = new SocialFriend(id, type, name, nickname, smallPhotoUrl, middlePhotoUrl, largePhotoUrl, "", "");
            socialFriends.add(socialFriend);
        }
        sortByName(socialFriends);
        return socialFriends;
    }

    /**
     * Sorts the given list in place and returns that same list; the converters ignore the return
     * value because they already hold the list.
     */
    public static ArrayList<SocialFriend> sortByName(ArrayList<SocialFriend> socialFriends) {
        Collections.sort(socialFriends, new Comparator<SocialFriend>() {
            @Override
            public int compare(SocialFriend friend1, SocialFriend friend2) {
                // String.compareTo orders by UTF-16 code units, so sorting is case-sensitive:
                // "Zed" comes before "alex", and accented letters come after plain ASCII ones.
                return friend1.getName().compareTo(friend2.getName());
            }
        });
        return socialFriends;
    }

    public String getChatUrl() {
        return chatUrl;
    }

    public String getId() {
        return id;
    }

    public String getLargePhotoUrl() {
        return largePhotoUrl;
    }

    public String getMiddlePhotoUrl() {
        return middlePhotoUrl;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    public String getSmallPhotoUrl() {
        return smallPhotoUrl;
    }

    public String getType() {
        return type;
    }
}
