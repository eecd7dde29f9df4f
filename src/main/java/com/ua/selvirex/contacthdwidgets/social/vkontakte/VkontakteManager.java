/*
 * Wraps the VK Android SDK for one shared manager that logs the user in, stores the token, and
 * fetches the profile, friends, message history and online status, each result going to a listener
 * callback. Login runs in two steps: login() either succeeds at once from a saved session or
 * starts the SDK flow, and the host activity must forward its result to onActivityResult(). A
 * long-poll loop, started by startLongPollConnection(), asks the SDK for a poll server and then
 * runs a chain of one-shot timers. Each timer makes one blocking HTTP request through the shared
 * OkHttp client and reports the ids of users it should refresh. stopLongPollConnection() ends the
 * chain by clearing the timer field and cancelling the tagged HTTP call.
 */
package com.ua.selvirex.contacthdwidgets.social.vkontakte;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.orhanobut.logger.Logger;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.ua.selvirex.contacthdwidgets.models.SocialFriend;
import com.ua.selvirex.contacthdwidgets.utils.L;
import com.ua.selvirex.contacthdwidgets.utils.Preferences;
import com.ua.selvirex.contacthdwidgets.utils.UIUtils;
import com.vk.sdk.VKAccessToken;
import com.vk.sdk.VKCallback;
import com.vk.sdk.VKSdk;
import com.vk.sdk.api.VKApi;
import com.vk.sdk.api.VKError;
import com.vk.sdk.api.VKParameters;
import com.vk.sdk.api.VKRequest;
import com.vk.sdk.api.VKResponse;
import com.vk.sdk.api.model.VKApiGetLongPollServerResponse;
import com.vk.sdk.api.model.VKApiGetMessagesResponse;
import com.vk.sdk.api.model.VKApiLongPollServer;
import com.vk.sdk.api.model.VKApiMessage;
import com.vk.sdk.api.model.VKApiUser;
import com.vk.sdk.api.model.VKList;
import com.vk.sdk.api.model.VKUsersArray;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public class VkontakteManager {

    private static String TAG = VkontakteManager.class.getSimpleName();
    /**
     * Permissions asked for when the SDK has to run a fresh login.
     */
    private static final String[] SCOPE = new String[]{"friends", "offline", "messages", "email"};
    public static final String PACKAGE_NAME = "com.vkontakte.android";

    private static VkontakteManager instance = null;
    /**
     * Tag set on each long-poll HTTP request, so stopLongPollConnection can cancel the request
     * that is in flight through client.cancel.
     */
    private static String lonPollConnectionTag = "long_poll_connection";

    /**
     * The listener and action are kept from login() so that the asynchronous onActivityResult
     * callback can report to the same caller and echo the same action.
     */
    private OnVkLoginStatusListener loginListener;
    private String action;
    /**
     * Null means the long-poll loop is stopped; timer tasks check this before they reschedule, and
     * it is volatile because timer threads read it.
     */
    private volatile Timer longPollRefreshTimer;
    private Preferences preferences;
    /**
     * Wait time sent to the poll server. It starts at 60, drops to 25 after an empty response, and
     * goes back to 60 when startLongPollConnection gets a server.
     */
    private int connectionTimeoutSec;
    private OkHttpClient client;

    public VkontakteManager() {
        preferences = Preferences.getInstance();
        client = new OkHttpClient();
        connectionTimeoutSec = 60;
    }

    /**
     * The first call creates the shared manager and later calls return that same object.
     */
    public static VkontakteManager getInstance() {
        if (instance == null) {
            instance = new VkontakteManager();
        }

        return instance;
    }

    public void login(Activity activity, String action, OnVkLoginStatusListener loginListener) {
        this.action = action;
        this.loginListener = loginListener;

        // When a saved session can be restored, the listener is told at once and no login screen
        // is shown; otherwise the result comes later through onActivityResult.
        if (VKSdk.wakeUpSession(activity)) {
            loginListener.onVkLoginSuccess(action);
        } else  {
            VKSdk.login(activity, SCOPE);
        }
    }

    /**
     * Saves the token and VK user id under the vk contact-type key; canRefreshData later requires
     * that profile id to be non-empty.
     */
    public void setVKAccessToken(VKAccessToken res) {
        preferences.setAccessToken(ContactType.vk.toString(), res.accessToken);
        preferences.setProfileId(ContactType.vk.toString(), res.userId);
    }

    /**
     * The host activity must pass its results here. On success the token is saved before the
     * listener runs, so the listener can already read it from Preferences.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        VKSdk.onActivityResult(requestCode, resultCode, data, new VKCallback<VKAccessToken>() {
            @Override
            public void onResult(VKAccessToken res) {
                setVKAccessToken(res);

                loginListener.onVkLoginSuccess(action);
            }

            @Override
            public void onError(VKError error) {
                // A null error still gets a message, without the detail text.
                if (error != null) {
                    loginListener.onVkLoginFail("Vkontakte Login error: " + error.errorMessage);
                } else {
                    loginListener.onVkLoginFail("Vkontakte Login error");
                }
            }
        });
    }

    public void getProfile(final OnGetCurrentVkUserListener listener) {
        VKRequest currentUserRequest = VKApi.users().get();
        currentUserRequest.executeWithListener(new VKRequest.VKRequestListener() {
            @Override
            public void onComplete(VKResponse response) {
                // The users request with no parameters returns a list, and its first entry is
                // taken as the current user.
                VKApiUser user = ((VKList<VKApiUser>) response.parsedModel).get(0);
                L.d("User name", user.first_name + " " + user.last_name);
                listener.onGetVkUserSuccess(user);
            }

            @Override
            public void onError(VKError error) {
                listener.onGetVkUserFail("Error getting current user profile: " + error.errorMessage);
            }
        });
    }

    public void getFriendsList(final OnGetVkFriendsListListener listener) {
        // Asks for the nickname and three photo sizes so that convertVkUsersToFriends has avatar
        // URLs to work with.
        VKRequest friendsRequest = VKApi.friends().get(VKParameters.from("fields", "nickname,photo_100,photo_200,photo_max_orig"));
        friendsRequest.executeWithListener(new VKRequest.VKRequestListener() {
            @Override
            public void onComplete(VKResponse response) {
                VKUsersArray usersArray = (VKUsersArray) response.parsedModel;
                listener.onGetVkFriendsListSuccess(SocialFriend.convertVkUsersToFriends(usersArray));
            }

            @Override
            public void onError(VKError error) {
                listener.onGetVkFriendsListFail("Error getting friends list: " + error.errorMessage);
            }

            // Retry attempts are ignored here; only the final onComplete or onError reaches the
            // listener.
            @Override
            public void attemptFailed(VKRequest request, int attemptNumber, int totalAttempts) {
            }
        });
    }

    public void getMessageHistory(String fromUserId, int count, final OnGetVkMessagesListListener listener) {
        // The count goes to the API as given, so it limits how many messages the history returns.
        VKRequest messagesRequest = VKApi.messages().getHistory(VKParameters.from("user_id", fromUserId, "count", count));
        messagesRequest.executeSyncWithListener(new VKRequest.VKRequestListener() {
            @Override
            public void onComplete(VKResponse response) {
                VKApiGetMessagesResponse messagesResponse = (VKApiGetMessagesResponse) response.parsedModel;
                VKList<VKApiMessage> messages = messagesResponse.items;
                listener.onGetVkMessagesListSuccess(messages);
            }

            @Override
            public void onError(VKError error) {
                listener.onGetVkMessagesListFail("Error getting messages: " + error.errorMessage);
            }
        });
    }

    public void getFriendsOnlineStatus(final OnGetVkFriendsOnlineStatusListener listener) {
        // Reads the user id from the current SDK token, so this needs a logged-in session.
        String userId = VKAccessToken.currentToken().userId;
        // online_mobile=1 makes the response split friends into an "online" array and an
        // "online_mobile" array, and both are read below.
        VKRequest onlineRequest = VKApi.friends().getOnline(VKParameters.from("user_id", userId, "online_mobile", 1));
        onlineRequest.executeSyncWithListener(new VKRequest.VKRequestListener() {
            @Override
            public void onComplete(VKResponse response) {
                JSONObject responseJson = response.json.optJSONObject("response");
                JSONArray onlineJsonArray = responseJson.optJSONArray("online");
                JSONArray onlineMobileJsonArray = responseJson.optJSONArray("online_mobile");

                ArrayList<String> onlineFriends = new ArrayList<>();
                // Each id is read with optString and becomes a plain string, so ids match the
                // string ids used elsewhere.
                for (int i = 0; i < onlineJsonArray.length(); i++) {
                    onlineFriends.add(onlineJsonArray.optString(i));
                }

                ArrayList<String> onlineMobileFriends = new ArrayList<>();
                for (int i = 0; i < onlineMobileJsonArray.length(); i++) {
                    onlineMobileFriends.add(onlineMobileJsonArray.optString(i));
                }

                listener.onGetVkOnlineStatusSuccess(onlineFriends, onlineMobileFriends);
            }

            @Override
            public void onError(VKError error) {
                listener.onGetVkOnlineStatusFail("Error getting online status: " + error.errorMessage);
            }
        });
    }

    /**
     * Gets the poll server through the SDK and, on success, starts the timer chain. The boolean
     * result is always false, and if the server request fails only the error is logged and no loop
     * starts.
     */
    public boolean startLongPollConnection(final OnUpdateVkDataByLongPullListener listener) {
        VKRequest serverRequest = VKApi.messages().getLongPollServer(null);
        serverRequest.executeSyncWithListener(new VKRequest.VKRequestListener() {
            @Override
            public void onComplete(VKResponse response) {
                final VKApiGetLongPollServerResponse serverResponse = (VKApiGetLongPollServerResponse) response.parsedModel;
                final VKApiLongPollServer server = serverResponse.server;
                // A new session starts again with the full 60-second wait.
                connectionTimeoutSec = 60;

                try {
                    startTimer(server, listener);
                } catch (Exception e) {
                    L.d(TAG, "LonPollTimerStarted");
                }
            }

            @Override
            public void onError(VKError error) {
                L.e(TAG, "Error connection to long poll server: " + error.errorMessage);
            }
        });
        return false;
    }

    /**
     * Replaces any running timer and schedules one task with no delay. That task makes a blocking
     * poll request and then calls this method again, so each poll cycle gets a new Timer.
     */
    private synchronized void startTimer(final VKApiLongPollServer server, final OnUpdateVkDataByLongPullListener listener) {
        // The old timer is cancelled first so that two chains never poll at once.
        if (longPollRefreshTimer != null) {
            longPollRefreshTimer.cancel();
        }
        longPollRefreshTimer = new Timer();
        try {
            longPollRefreshTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    L.d(TAG, "LonPollTimerStarted");
                    // Checked before the request so that a stop which happened while the task was
                    // queued skips the poll.
                    if (longPollRefreshTimer != null) {
                        startNewLongPollRequest(server, connectionTimeoutSec, listener);
                        // The field is checked again under the lock because
                        // stopLongPollConnection, which holds the same lock, may have cleared it
                        // during the blocking request; if it did, the chain ends here.
                        synchronized (VkontakteManager.this) {
                            if (longPollRefreshTimer != null) {
                                startTimer(server, listener);
                            }
                        }
                    }
                }
            }, 0);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.e(e, "Start timer error");
        }
    }

    /**
     * Makes one long-poll round with the current server, key and ts, updates the shared server
     * object in place and tells the listener about changed users. The next timer task reuses the
     * same object and sees these updates. The boolean result is always false.
     */
    private boolean startNewLongPollRequest(final VKApiLongPollServer server, int timeoutSec, OnUpdateVkDataByLongPullListener listener) {
        String serverAddress = server.server;
        String key = server.key;
        long ts = server.ts;

        L.d(TAG, "LongPoll connection. Wait response");
        // The read timeout is the wait plus 5 seconds, for example 65 s for a 60 s wait, so the
        // client does not time out before the server answers.
        String serverData = sendGetRequest("https://" + serverAddress + "?act=a_check&key=" + key + "&ts=" + ts + "&wait=" + timeoutSec + "&mode=2", lonPollConnectionTag, timeoutSec + 5);
        if (!TextUtils.isEmpty(serverData)) {
            try {
                JSONObject dataJsonObject = new JSONObject(serverData);
                // A "failed" reply with no "ts" means the key must be replaced, so new server
                // details are fetched and copied into the shared object. If that fetch fails, the
                // loop is stopped.
                if (dataJsonObject.has("failed") && !dataJsonObject.has("ts")) {
                    VKApi.messages().getLongPollServer(null).executeSyncWithListener(new VKRequest.VKRequestListener() {
                        @Override
                        public void onComplete(VKResponse response) {
                            VKApiLongPollServer newServer = ((VKApiGetLongPollServerResponse) response.parsedModel).server;
                            server.server = newServer.server;
                            server.key = newServer.key;
                            server.ts = newServer.ts;
                        }

                        @Override
                        public void onError(VKError error) {
                            stopLongPollConnection();
                        }
                    });
                    return false;
                }
                // Moves the shared ts to the value in the reply so the next round asks only for
                // newer events; a missing ts gives 0.
                server.ts = dataJsonObject.optLong("ts");
                JSONArray updateJsonArray = dataJsonObject.optJSONArray("updates");
                if (updateJsonArray != null && updateJsonArray.length() > 0) {
                    ArrayList<String> userListToRefresh = new ArrayList<>();
                    for (int i = 0; i < updateJsonArray.length(); i++) {
                        String userId;
                        JSONArray itemArray = (JSONArray) updateJsonArray.get(i);
                        if (itemArray.length() > 0) {
                            // For codes 3 and 4 the user id is element 3, so [4, 10, 1, 5555, ...]
                            // adds "5555". For codes 8 and 9 it is the absolute value of element
                            // 1, so [8, -777, ...] adds "777".
                            if (itemArray.getInt(0) == 3 || itemArray.getInt(0) == 4) {
                                userId = String.valueOf(itemArray.getInt(3));
                                userListToRefresh.add(userId);
                            } else if (itemArray.getInt(0) == 8 || itemArray.getInt(0) == 9) {
                                userId = String.valueOf(Math.abs(itemArray.getInt(1)));
                                userListToRefresh.add(userId);
                            }
                        }
                    }

                    // The listener is called only when at least one id was gathered, and an id can
                    // appear more than once.
                    if (userListToRefresh.size() > 0) {
                        listener.onUpdateVkData(userListToRefresh);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // An empty or null reply first lowers the wait to 25 s; a second empty reply at 25 s
            // stops the loop.
            if (timeoutSec == 25) {
                stopLongPollConnection();
            }

            connectionTimeoutSec = 25;
        }
        return false;
    }

    /**
     * Clearing the field under the lock ends the timer chain, and cancelling the tagged call frees
     * a thread that is blocked in a long-poll request. Exceptions thrown here are ignored.
     */
    public synchronized void stopLongPollConnection() {
        L.d(TAG, "lonPollTimerStopped");
        try {
            if (longPollRefreshTimer != null) {
                longPollRefreshTimer.cancel();
                longPollRefreshTimer = null;
            }

            if (client != null) {
                client.cancel(lonPollConnectionTag);
            }
        } catch (Exception e) {}
    }

    protected String sendGetRequest(String url, String tag, int timeoutSec) {
        String responseString = null;
        // The read timeout is set on the shared client before each request, so every call through
        // this client uses the most recent value.
        client.setReadTimeout(timeoutSec, TimeUnit.SECONDS);
        try {
            Request request = new Request.Builder()
                    .url(url)
                    .tag(tag)
                    .build();

            Response response = client.newCall(request).execute();
            responseString = response.body().string();
        } catch (Exception e) {
            L.e(TAG, "Error get response from " + tag + ": " + e.toString());
        }
        return responseString;
    }

    public void logout() {
        // Ends the SDK session first and then stops any running long-poll loop.
        VKSdk.logout();
        stopLongPollConnection();
    }

    public boolean isLogin() {
        return VKAccessToken.currentToken() != null;
    }

    /**
     * Returns 1 for "online", 2 for "online_mobile" and 0 for every other case, including any
     * status when onlineMode is false. For example ("online_mobile", true) gives 2 and ("online",
     * false) gives 0.
     */
    public static int getOnlineStatusType(String status, boolean onlineMode) {
        int statusType = 0;
        if (onlineMode) {
            if ("online".equals(status)) {
                statusType = 1;
            } else if ("online_mobile".equals(status)) {
                statusType = 2;
            } else if ("offline".equals(status)) {
                statusType = 0;
            } else if ("error".equals(status)) {
                statusType = 0;
            }
        }
        return statusType;
    }

    /**
     * Needs VK badges turned on and a saved VK profile id. Wi-Fi is always enough; any other
     * connection counts only when the "only Wi-Fi" preference is off, so mobile data with that
     * preference on gives false.
     */
    public static boolean canRefreshData(Context context) {
        Preferences preferences = Preferences.getInstance();

        return preferences.isVkBadgesEnabled()
                && !TextUtils.isEmpty(preferences.getProfileId(ContactType.vk.toString()))
                && ((UIUtils.isOnline(context) && !preferences.getUseOnlyWiFiConnaction()) || UIUtils.isWiFi(context));
    }

    /**
     * Success passes back the action that was given to login().
     */
    public interface OnVkLoginStatusListener {
        public void onVkLoginSuccess(String action);
        public void onVkLoginFail(String error);
    }

    public interface OnGetCurrentVkUserListener {
        public void onGetVkUserSuccess(VKApiUser userData);
        public void onGetVkUserFail(String error);
    }

    public interface OnGetVkFriendsListListener {
        public void onGetVkFriendsListSuccess(ArrayList<SocialFriend> messages);
        public void onGetVkFriendsListFail(String error);
    }

    public interface OnGetVkMessagesListListener {
        public void onGetVkMessagesListSuccess(VKList<VKApiMessage> messages);
        public void onGetVkMessagesListFail(String error);
    }

    public interface OnGetVkFriendsOnlineStatusListener {
        public void onGetVkOnlineStatusSuccess(ArrayList<String> online, ArrayList<String> mobileOnline);
        public void onGetVkOnlineStatusFail(String error);
    }

    /**
     * Gets the user ids gathered from one long-poll reply; it is called on the timer thread.
     */
    public interface OnUpdateVkDataByLongPullListener {
        public void onUpdateVkData(ArrayList<String> userIds);
    }
}
