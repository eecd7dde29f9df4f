/*
 * Model of the signed-in user's own profile, built from the profile request in LinkedinManager.
 * getMyProfileFromJson reads each key with optString, so a missing value gives "". Like the
 * contact parser, it derives numberId from the "id" parameter of the private profile URL.
 * accessToken is not set by the parser; LinkedinManager sets it after login, on a separate
 * instance.
 */
package com.ua.selvirex.contacthdwidgets.social.linkedin;

import android.text.TextUtils;

import org.json.JSONObject;

public class LinkedinProfile {

    private String accessToken;
    private String id;
    private String firstName;
    private String lastName;
    /**
     * These start as "", so an absent private URL leaves numberId null instead of failing the cut
     * below.
     */
    private String publicProfileUrl = "";
    private String privateProfileUrl = "";
    private String profileImageUrl = "";
    private String numberId;
    private String emailAddress;

    public static LinkedinProfile getMyProfileFromJson(JSONObject jsonObject) {
        LinkedinProfile profile = new LinkedinProfile();
        profile.setId(jsonObject.optString(LinkedinKeys.ID));
        // Unlike the contact parser, this is set without an empty check, which overwrites the ""
        // default with optString's own "".
        profile.setProfileImageUrl(jsonObject.optString(LinkedinKeys.PICTURE_URL));
        profile.setFirstName(jsonObject.optString(LinkedinKeys.FIRST_NAME));
        profile.setLastName(jsonObject.optString(LinkedinKeys.LAST_NAME));
        profile.setLastName(jsonObject.optString(LinkedinKeys.LAST_NAME));
        profile.setEmailAddress(jsonObject.optString(LinkedinKeys.EMAIL_ADDRESS));
        profile.setPublicProfileUrl(jsonObject.optString(LinkedinKeys.PUBLIC_PROFILE_URL));
        JSONObject siteStandardProfileRequest = jsonObject.optJSONObject(LinkedinKeys.SITE_STANDART_PROFILE_REQUEST);
        // Set only when the nested object exists; otherwise the "" default skips the numberId
        // step.
        if (siteStandardProfileRequest != null) {
            profile.setPrivateProfileUrl(siteStandardProfileRequest.optString(LinkedinKeys.URL));
        }

        // The numeric id is the value of the "id" query parameter of the private profile url
        if (!TextUtils.isEmpty(profile.getPrivateProfileUrl())) {
            // For example, with "view?id=42&x=1", startIndex is 5 + 3 = 8 and the "&" is at 10,
            // giving "42". If there is no "&", the cut runs to the end of the string.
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
}
