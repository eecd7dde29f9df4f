/*
 * Turns LinkedIn connection responses into plain value objects. getContactListFromJson walks the
 * top-level "values" array and passes each object to getContactFromJson, which fills the fields
 * with optString, so a missing key gives an empty string rather than an exception. The contact's
 * numberId is not read directly from the response; it is cut out of the private profile URL after
 * that URL is parsed. The parsers never set accessToken or emailAddress.
 */
package com.ua.selvirex.contacthdwidgets.social.linkedin;

import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class LinkedinContact {

    /**
     * Not set by either parser; stays null unless a caller sets it.
     */
    private String accessToken;
    private String id;
    private String firstName;
    private String lastName;
    /**
     * The URL fields start as "" so an absent URL reads as empty, never null, while id, the names
     * and numberId stay null until set.
     */
    private String publicProfileUrl = "";
    private String privateProfileUrl = "";
    private String profileImageUrl = "";
    private String numberId;
    private String emailAddress;
    private String profileBigImageUrl = "";

    /**
     * Returns an empty list, not null, when "values" is missing. Entries that are not JSON objects
     * are skipped, so the list can be shorter than the array.
     */
    public static ArrayList<LinkedinContact> getContactListFromJson(JSONObject jsonObject) {
        ArrayList<LinkedinContact> contactList = new ArrayList<LinkedinContact>();
        JSONArray contactsJsonArray = jsonObject.optJSONArray(LinkedinKeys.VALUES);
        if (contactsJsonArray == null) {
            return contactList;
        }
        for (int i = 0; i < contactsJsonArray.length(); i++) {
            JSONObject contactJsonObject = contactsJsonArray.optJSONObject(i);
            if (contactJsonObject != null) {
                contactList.add(LinkedinContact.getContactFromJson(contactJsonObject));
            }
        }
        return contactList;
    }

    /**
     * Each field comes from optString, so a key that is absent or null in the response becomes ""
     * instead of throwing.
     */
    public static LinkedinContact getContactFromJson(JSONObject jsonObject) {
        LinkedinContact profile = new LinkedinContact();
        profile.setId(jsonObject.optString(LinkedinKeys.ID));
        profile.setFirstName(jsonObject.optString(LinkedinKeys.FIRST_NAME));
        profile.setLastName(jsonObject.optString(LinkedinKeys.LAST_NAME));
        profile.setPublicProfileUrl(jsonObject.optString(LinkedinKeys.PUBLIC_PROFILE_URL));
        String smallImageUrl = jsonObject.optString(LinkedinKeys.PICTURE_URL);
        // Writes the small picture only when it is non-empty, so the "" default is kept otherwise.
        if (!TextUtils.isEmpty(smallImageUrl)) {
            profile.setProfileImageUrl(smallImageUrl);
        }

        JSONObject siteStandardProfileRequest = jsonObject.optJSONObject(LinkedinKeys.SITE_STANDART_PROFILE_REQUEST);
        if (siteStandardProfileRequest != null) {
            profile.setPrivateProfileUrl(siteStandardProfileRequest.optString(LinkedinKeys.URL));
        }

        // The picture URL list is a nested object whose own "values" array holds plain strings.
        // The first string is taken as the large image, which matches the single "original" size
        // asked for in the connections request.
        JSONObject pictureUrls = jsonObject.optJSONObject(LinkedinKeys.PICTURE_URLS);
        if (pictureUrls != null) {
            JSONArray contactsJsonArray = pictureUrls.optJSONArray(LinkedinKeys.VALUES);
            if (contactsJsonArray != null && contactsJsonArray.length() > 0) {
                String bigImageUrl = contactsJsonArray.optString(0);
                if (!(TextUtils.isEmpty(bigImageUrl))) {
                    profile.setProfileBigImageUrl(bigImageUrl);
                }
            }
        }

        // The numeric id is the value of the "id" query parameter of the private profile url
        if (!TextUtils.isEmpty(profile.getPrivateProfileUrl())) {
            // For example, with "view?id=42&x=1", "id=" starts at 5, so startIndex is 8. The "&"
            // is at 10, which gives "42". Without "&", the end is the string length, so
            // "view?id=42" also gives "42".
            int startIndex = profile.getPrivateProfileUrl().indexOf("id=") + 3;
            int lastIndex = profile.getPrivateProfileUrl().indexOf("&", startIndex);
            if (lastIndex == -1) {
                lastIndex = profile.getPrivateProfileUrl().length();
            }
            String numberId = profile.getPrivateProfileUrl().substring(startIndex, lastIndex);
            profile.setNumberId(numberId);
        }

        return profile;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getPublicProfileUrl() {
        return publicProfileUrl;
    }

    public void setPublicProfileUrl(String publicProfileUrl) {
        this.publicProfileUrl = publicProfileUrl;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    public void setProfileImageUrl(String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
    }

    public String getPrivateProfileUrl() {
        return privateProfileUrl;
    }

    public void setPrivateProfileUrl(String privateProfileUrl) {
        this.privateProfileUrl = privateProfileUrl;
    }

    public String getNumberId() {
        return numberId;
    }

    public void setNumberId(String numberId) {
        this.numberId = numberId;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getProfileBigImageUrl() {
        return profileBigImageUrl;
    }

    public void setProfileBigImageUrl(String profileBigImageUrl) {
        this.profileBigImageUrl = profileBigImageUrl;
    }
}
