/*
 * Wraps the LINE SDK behind one shared object for login, logout, a login check, and fetching the
 * user's profile and friends. Each call gets the SDK context from LineSdkContextManager and asks
 * it for the auth manager or the API client. Login, profile and friends results come back
 * asynchronously through the listener interfaces declared at the end, with failures passed on as
 * readable text. Whether the user counts as logged in depends only on the auth manager holding an
 * access token, and canRefreshData combines that check with the network setting.
 */
package com.ua.selvirex.contacthdwidgets.social.line;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.ua.selvirex.contacthdwidgets.models.SocialFriend;
import com.ua.selvirex.contacthdwidgets.utils.Preferences;
import com.ua.selvirex.contacthdwidgets.utils.UIUtils;
import com.vk.sdk.api.model.VKApiMessage;
import com.vk.sdk.api.model.VKList;

import java.util.ArrayList;

import jp.line.android.sdk.LineSdkContextManager;
import jp.line.android.sdk.api.ApiClient;
import jp.line.android.sdk.api.ApiRequestFuture;
import jp.line.android.sdk.api.ApiRequestFutureListener;
import jp.line.android.sdk.api.FutureStatus;
import jp.line.android.sdk.login.LineAuthManager;
import jp.line.android.sdk.login.LineLoginFuture;
import jp.line.android.sdk.login.LineLoginFutureListener;
import jp.line.android.sdk.login.OnAccessTokenChangedListener;
import jp.line.android.sdk.model.AccessToken;
import jp.line.android.sdk.model.Profile;
import jp.line.android.sdk.model.Users;

public class LineManager {

    private static LineManager instance = null;
    private static String TAG = LineManager.class.getSimpleName();

    public static final String PACKAGE_NAME = "jp.naver.line.android";

    private Preferences preferences;
    private String action;

    public LineManager() {
        preferences = Preferences.getInstance();
    }

    /**
     * The instance is created on the first call, and later calls return that same object, so state
     * such as the stored action is shared by every caller.
     */
    public static LineManager getInstance() {
        if (instance == null) {
            instance = new LineManager();
        }
        return instance;
    }

    /**
     * The action string is not used to log in; it is handed back unchanged to onLineLoginSuccess,
     * so the caller can tell which operation asked for the login.
     */
    public void login(final Activity activity, final String action, final OnLineLoginStatusListener loginListener) {
        this.action = action;
        LineAuthManager authManager = LineSdkContextManager.getSdkContext().getAuthManager();
        authManager.login(activity).addFutureListener(new LineLoginFutureListener() {
            @Override
            public void loginComplete(LineLoginFuture future) {
                // Only SUCCESS reports success, and the token handling runs before the listener is
                // told. CANCELED gets its own message, and every other progress value falls to the
                // generic error text.
                switch (future.getProgress()) {
                    case SUCCESS:
                        setLineAccessToken(future);
                        loginListener.onLineLoginSuccess(action);
                        break;
                    case CANCELED:
                        loginListener.onLineLoginFail("Login canceled!");
                        break;
                    default:
                        loginListener.onLineLoginFail("An error occurred. Please try again.");
                        break;
                }
            }
        });
    }

    public void setLineAccessToken(LineLoginFuture future) {
    }

    public void setAutoRefreshToken() {
        LineAuthManager authManager = LineSdkContextManager.getSdkContext().getAuthManager();
        authManager.addOnAccessTokenChangedListener(new OnAccessTokenChangedListener() {
            @Override
            public void onAccessTokenChanged(AccessToken newAccessToken) {
            }
        });
    }

    public void getProfile(final OnGetCurrentLineUserListener listener) {
        ApiClient client = LineSdkContextManager.getSdkContext().getApiClient();
        // The profile arrives through the future's listener. Any status other than SUCCESS is
        // reported with the status enum's name appended to the message.
        client.getMyProfile(null).addListener(new ApiRequestFutureListener<Profile>() {
            @Override
            public void requestComplete(ApiRequestFuture<Profile> future) {
                if (future.getStatus() == FutureStatus.SUCCESS) {
                    listener.onGetLineUserSuccess(future.getResponseObject());
                } else {
                    listener.onGetLineUserFail("Get profile error: " + future.getStatus().name());
                }
            }
        });
    }

    public void getFriendsList(final OnGetLineFriendsListListener listener) {
        ApiClient apiClient = LineSdkContextManager.getSdkContext().getApiClient();
        // The arguments 0 and 100 ask for a single page of friends starting at the first one, so
        // friends beyond that page are not delivered by this call.
        apiClient.getFriends(0, 100, new ApiRequestFutureListener<Users>() {
            @Override
            public void requestComplete(ApiRequestFuture<Users> future) {
                if (future.getStatus() == FutureStatus.SUCCESS) {
                    // The SDK's Users response is turned into the app's SocialFriend list before
                    // it reaches the listener, so callers never handle LINE model types for
                    // friends.
                    listener.onGetLineFriendsListSuccess(SocialFriend.convertLineUsersToFriends(future.getResponseObject()));
                } else {
                    listener.onGetLineFriendsListFail("Get friends error: " + future.getStatus().name());
                }
            }
        });
    }

    public void getMessageHistory(String userId, int count, final OnGetVkMessagesListListener listener) {

    }

    public void getFriendsOnlineStatus(final OnGetVkFriendsOnlineStatusListener listener) {

    }


    public void logout() {
        LineAuthManager authManager = LineSdkContextManager.getSdkContext().getAuthManager();
        authManager.logout();
    }

    /**
     * Only the presence of a token is checked here; its age and validity are not.
     */
    public boolean isLogin() {
        LineAuthManager authManager = LineSdkContextManager.getSdkContext().getAuthManager();
        return (authManager.getAccessToken() != null);
    }

    /**
     * Maps a status string to a numeric code: "online" gives 1 and "online_mobile" gives 2.
     * "offline", "error", null and any other string give 0. When convert is false the string is
     * ignored and the result is 0, so getOnlineStatusType("online", false) returns 0.
     */
    public static int getOnlineStatusType(String online_info, boolean convert) {
        int type = 0;
        if (convert) {
            if ("online".equals(online_info)) {
                type = 1;
            } else if ("online_mobile".equals(online_info)) {
                type = 2;
            } else if ("offline".equals(online_info)) {
                type = 0;
            } else if ("error".equals(online_info)) {
                type = 0;
            }
        }
        return type;
    }

    /**
     * True only when the user is logged in to LINE and the network fits the user's setting. Any
     * connection counts when WiFi-only is off; only WiFi counts when it is on.
     */
    public static boolean canRefreshData(Context context) {
        // Example: with WiFi-only turned on and the device on mobile data, isOnline is true but
        // the preference check makes that branch false, and isWiFi is false, so the result is
        // false. On WiFi the second branch makes it true whatever the setting.
        Preferences preferences = Preferences.getInstance();
        return (getInstance().isLogin()
                && ((UIUtils.isOnline(context) && !preferences.getUseOnlyWiFiConnaction())
                || UIUtils.isWiFi(context)));
    }

    /**
     * The action passed to onLineLoginSuccess is the same string given to login.
     */
    public interface OnLineLoginStatusListener {
        void onLineLoginSuccess(String action);
        void onLineLoginFail(String error);
    }

    public interface OnGetCurrentLineUserListener {
        void onGetLineUserSuccess(Profile user);
        void onGetLineUserFail(String error);
    }

    /**
     * The list comes from SocialFriend.convertLineUsersToFriends, applied to the successful
     * response.
     */
    public interface OnGetLineFriendsListListener {
        void onGetLineFriendsListSuccess(ArrayList<SocialFriend> friendList);
        void onGetLineFriendsListFail(String error);
    }

    public interface OnGetVkFriendsOnlineStatusListener {
        void onGetVkOnlineStatusSuccess(ArrayList<String> online, ArrayList<String> mobileOnline);
        void onGetVkOnlineStatusFail(String error);
    }

    public interface OnGetVkMessagesListListener {
        void onGetVkMessagesListSuccess(VKList<VKApiMessage> messageList);
        void onGetVkMessagesListFail(String error);
    }

    public interface OnUpdateVkDataByLongPullListener {
        void onUpdateVkData(ArrayList<String> userList);
    }


}
