/*
 * Wraps the LinkedIn mobile SDK behind a process-wide singleton. login starts an SDK session with
 * the basic-profile and email scopes, remembers the calling Activity, and on success stores the
 * access token both in the in-memory profile and in Preferences. onActivityResult,
 * getCurrentUserProfile and getContactList all use that stored Activity, so login has to run
 * before them. The two API calls run asynchronously; their parsed results are kept in fields and
 * passed to the caller's listener. getProfileIdFromProfileUrl loads a page's HTML through
 * WebPageManager instead of the API.
 */
package com.ua.selvirex.contacthdwidgets.social.linkedin;

import android.app.Activity;
import android.content.Intent;

import com.linkedin.platform.APIHelper;
import com.linkedin.platform.LISession;
import com.linkedin.platform.LISessionManager;
import com.linkedin.platform.errors.LIApiError;
import com.linkedin.platform.errors.LIAuthError;
import com.linkedin.platform.listeners.ApiListener;
import com.linkedin.platform.listeners.ApiResponse;
import com.linkedin.platform.listeners.AuthListener;
import com.linkedin.platform.utils.Scope;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.ua.selvirex.contacthdwidgets.models.SocialFriend;
import com.ua.selvirex.contacthdwidgets.utils.L;
import com.ua.selvirex.contacthdwidgets.utils.Preferences;
import com.ua.selvirex.contacthdwidgets.utils.WebPageManager;

import java.util.ArrayList;

public class LinkedinManager {

    private static final String TAG = LinkedinManager.class.getSimpleName();

    /**
     * Created on the first getInstance call and reused after that, so the Activity, profile and
     * contact list outlive any single screen.
     */
    private static LinkedinManager instance = null;
    /**
     * Set only by login and null until then; every SDK call below reads it.
     */
    private Activity activity;

    /**
     * The field selector lists the connection fields to return. picture-urls::(original) asks for
     * the original-size picture, which LinkedinContact reads as the large image.
     */
    private static final String MY_CONTACTS_URL = "https://api.linkedin.com/v1/people/~/connections:(id,first-name,last-name,picture-url,public-profile-url,site-standard-profile-request,picture-urls::(original))";
    /**
     * email-address is only returned when the session holds the email scope added in buildScope.
     */
    private static final String MY_PROFILE_URL = "https://api.linkedin.com/v1/people/~:(id,first-name,last-name,picture-url,public-profile-url,email-address,site-standard-profile-request)";

    private Preferences preferences = Preferences.getInstance();

    /**
     * Gets its token at login. getCurrentUserProfile later replaces this object with a freshly
     * parsed one that has no token, but the token is still in Preferences.
     */
    private LinkedinProfile profile = new LinkedinProfile();
    /**
     * Holds the last parsed connection list; null until the first successful getContactList.
     */
    private ArrayList<LinkedinContact> contactList;
    /**
     * Passed back unchanged to onLinkedinLoginSuccess.
     */
    private String action;

    public static LinkedinManager getInstance() {
        if (instance == null) {
            instance = new LinkedinManager();
        }
        return instance;
    }

    //region Login
    public void login(final Activity activity, final String action, final OnLinkedinLoginStatusListener loginListener) {
        this.activity = activity;
        this.action = action;

        LISessionManager.getInstance(activity).init(activity, buildScope(),
                new AuthListener() {
                    @Override
                    public void onAuthSuccess() {
                        LISession session = LISessionManager.getInstance(activity).getSession();
                        profile.setAccessToken(session.getAccessToken().getValue());
                        // Stored under the linkedin ContactType name, the same key used for the
                        // profile id below.
                        preferences.setAccessToken(ContactType.linkedin.toString(), session.getAccessToken().getValue());
                        loginListener.onLinkedinLoginSuccess(action);
                    }

                    @Override
                    public void onAuthError(LIAuthError error) {
                        loginListener.onLinkedinLoginFail("Linkedin Login error: " + error.toString());
                    }
                }, true);
    }

    private static Scope buildScope() {
        return Scope.build(Scope.R_BASICPROFILE, Scope.R_EMAILADDRESS);
    }
    //endregion

    //region Linkedin
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The host Activity must forward its onActivityResult here. The SDK finishes sign-in from
        // this result, and only then do the AuthListener callbacks in login fire.
        LISessionManager.getInstance(activity).onActivityResult(activity, requestCode, resultCode, data);
    }

    public interface OnGetCurrentLinkedinUserListener {
        void onGetLinkedinUserSuccess(LinkedinProfile user);

        void onGetLinkedinUserFail(String message);
    }

    public void getCurrentUserProfile(final OnGetCurrentLinkedinUserListener listener) {
        APIHelper apiHelper = APIHelper.getInstance(activity);
        // getRequest returns at once; exactly one of the two callbacks runs later with the
        // response.
        apiHelper.getRequest(activity, MY_PROFILE_URL, new ApiListener() {
            @Override
            public void onApiSuccess(ApiResponse s) {
                L.i(TAG, "getCurrentUserProfile, onApiSuccess" + s.getResponseDataAsString());
                // Replaces the whole profile object and saves its id to Preferences before the
                // listener is told, even when the listener is null.
                profile = LinkedinProfile.getMyProfileFromJson(s.getResponseDataAsJson());
                preferences.setProfileId(ContactType.linkedin.toString(), profile.getId());
                if (listener != null)
                    listener.onGetLinkedinUserSuccess(profile);
            }

            @Override
            public void onApiError(LIApiError error) {
                if (listener != null)
                    listener.onGetLinkedinUserFail("LinkedIn get profile error: " + error.toString());
            }
        });
    }

    public interface OnGetLinkedinFriendsListListener {
        void onGetLinkedinContactListSuccess(ArrayList<SocialFriend> list);

        void onGetLinkedinFriendsListFail(String message);
    }

    public void getContactList(final OnGetLinkedinFriendsListListener listener) {
        APIHelper apiHelper = APIHelper.getInstance(activity);
        apiHelper.getRequest(activity, MY_CONTACTS_URL, new ApiListener() {
            @Override
            public void onApiSuccess(ApiResponse s) {
                L.i(TAG, "getContactList, onApiSuccess" + s.getResponseDataAsString());
                // The list is parsed and kept even without a listener; converting it to
                // SocialFriend objects happens only when someone will receive them.
                contactList = LinkedinContact.getContactListFromJson(s.getResponseDataAsJson());
                if (listener != null) {
                    ArrayList<SocialFriend> socialFriends = SocialFriend.convertLinkedinUsersToFriends(contactList);
                    listener.onGetLinkedinContactListSuccess(socialFriends);
                }
            }

            @Override
            public void onApiError(LIApiError error) {
                if (listener != null)
                    listener.onGetLinkedinFriendsListFail("Error getting friends list: " + error.toString());
            }
        });
    }

    public interface OnGetLinkedinProfileIdListener {
        void onGetLinkedinProfileIdSuccess(String profileId);

        void onGetLinkedinProfileIdFail(String message);
    }

    public void getProfileIdFromProfileUrl(String profileUrl, final OnGetLinkedinProfileIdListener onGetLinkedinProfileIdListener) {
        final String id = "";
        final WebPageManager webPageManager = WebPageManager.getInstance();
        // The loaded HTML and each extracted link are written to the error log, then the success
        // callback fires. This path has no failure callback.
        webPageManager.getHtmlAsync(profileUrl, new WebPageManager.OnHtmlLoadListener() {
            @Override
            public void onStartHtmlLoader() {
            }

            @Override
            public void onHtmlLoaded(String url, String htmlString) {
                L.e(TAG, "LINKEDIN HTML: " + htmlString);
                ArrayList<String> links = webPageManager.gitLinkListFromHtml(htmlString);
                for(String link : links) {
                    L.e(TAG, "LINKEDIN HTML LINK: " + link);
                }
                onGetLinkedinProfileIdListener.onGetLinkedinProfileIdSuccess(id);
            }
        });
    }

    /**
     * action is the same string given to login, returned so the caller can tell which request the
     * sign-in was for.
     */
    public interface OnLinkedinLoginStatusListener {
        void onLinkedinLoginSuccess(String action);

        void onLinkedinLoginFail(String message);
    }
    //endregion
}
