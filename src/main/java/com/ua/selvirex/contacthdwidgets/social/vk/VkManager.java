/*
 * Connects the app to VK through the VK SDK for login and token storage, friends, online status,
 * message history, and a long-poll loop that passes ids from incoming updates to a listener. Login
 * keeps the caller's user id and listener, and onActivityResult later completes it by saving the
 * token in Preferences. The loop starts with requestLongPollServer, which hands the server details
 * to startLongPoll; each round runs one blocking HTTP poll on a new Timer thread and schedules the
 * next round while pollTimer still refers to that timer. pollTimer and pollWaitSeconds are shared
 * between that thread and callers, and stopLongPoll ends the loop by clearing pollTimer and
 * cancelling the tagged HTTP call.
 */
package com.ua.selvirex.contacthdwidgets.social.vk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.b.a.f;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.ua.selvirex.contacthdwidgets.models.SocialFriend;
import com.ua.selvirex.contacthdwidgets.utils.AppUtils;
import com.ua.selvirex.contacthdwidgets.utils.Logger;
import com.ua.selvirex.contacthdwidgets.utils.Preferences;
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
import com.vk.sdk.api.model.VKList;
import com.vk.sdk.api.model.VKUsersArray;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class VkManager {

    private static VkManager instance = null;
    private static String logTag = VkManager.class.getSimpleName();
    /**
     * Every long-poll request carries this tag, which lets stopLongPoll find the in-flight call
     * through the dispatcher and cancel it.
     */
    private static String longPollTag = "long_poll_connection";
    /**
     * Permissions requested when the SDK login screen is opened.
     */
    private static final String scopes[] = {"friends", "offline", "messages", "email"};
    /**
     * Saved by login and read back when the SDK result arrives in onActivityResult.
     */
    private String pendingLogin;
    private LoginListener loginListener;
    private Preferences prefs = Preferences.getInstance();
    /**
     * Timer of the current long-poll round, or null when stopped; volatile so the timer thread
     * sees a stop made on another thread even before it takes the lock.
     */
    private volatile Timer pollTimer;
    private OkHttpClient httpClient = createHttpClient();
    /**
     * Long-poll wait in seconds: set to 60 for each new server and dropped to 25 after an empty
     * reply.
     */
    private int pollWaitSeconds = 60;

    // 0 - offline or unknown, 1 - online, 2 - online from mobile
    public static int parseOnlineStatus(String statusString, boolean isMobile) {
        int onlineStatus;

        // Text is mapped only when isMobile is true: "online" gives 1 and "online_mobile" gives 2,
        // while any other text, and every call with isMobile false, gives 0.
        onlineStatus = 0;

        if (isMobile) {
            if ("online".equals(statusString)) {
                onlineStatus = 1;
            } else if ("online_mobile".equals(statusString)) {
                onlineStatus = 2;
            } else if ("offline".equals(statusString)) {
                onlineStatus = 0;
            } else if ("error".equals(statusString)) {
                onlineStatus = 0;
            }
        }

        return onlineStatus;
    }

    /**
     * Created on the first call, so all callers share one timer, one HTTP client and one pending
     * login.
     */
    public static VkManager getInstance() {
        if (instance == null) {
            instance = new VkManager();
        }
        return instance;
    }

    /**
     * Each round gets a new Timer whose single task runs at once. After the blocking poll, the
     * task cancels its own timer under the manager lock and starts the next round only if
     * pollTimer still refers to it. Either a stopLongPoll or a restart from pollUpdates that
     * installs a newer timer makes that check fail, which ends this chain.
     */
    private synchronized void startLongPoll(final VKApiLongPollServer server, final MessageIdsListener listener) {
        final Timer timer = new Timer();
        pollTimer = timer;
        try {
            pollTimer.schedule(new TimerTask() {
                public void run() {
                    Logger.logWarning(logTag, "LonPollTimerStarted");
                    // Skips the poll when the loop was stopped before the task got to run.
                    if (pollTimer != null) {
                        pollUpdates(server, pollWaitSeconds, listener);
                        // This is the same lock stopLongPoll holds, so a stop cannot fall between
                        // the identity check and scheduling the next round.
                        synchronized (VkManager.this) {
                            timer.cancel();
                            if (pollTimer == timer) {
                                startLongPoll(server, listener);
                            }
                        }
                    }
                }
            }, 0);
        } catch (Exception e) {
            e.printStackTrace();
            f.a(e, "Start timer error");
        }
    }

    /**
     * Covers calls that are still waiting in the dispatcher queue and calls that are already
     * running; a cancelled running call makes execute throw in fetchUrl, which then returns null.
     */
    public static void cancelCallsByTag(OkHttpClient client, String tag) {
        for (Call call : client.dispatcher().queuedCalls()) {
            if (call.request().tag().equals(tag)) call.cancel();
        }

        for (Call call : client.dispatcher().runningCalls()) {
            if (call.request().tag().equals(tag)) call.cancel();
        }
    }

    /**
     * True when VK is enabled and a VK profile id is stored, and also either Wi-Fi is connected or
     * some network is connected with the Wi-Fi-only setting off.
     */
    public static boolean isAvailable(Context context) {
        Preferences prefs = Preferences.getInstance();
        return prefs.isVkEnabled() && !TextUtils.isEmpty(prefs.getProfileId(ContactType.vk.toString()))
                && ((AppUtils.isNetworkConnected(context) && !prefs.isUseOnlyWifi()) || AppUtils.isWifiConnected(context));
    }

    /**
     * Makes one long-poll request and handles its reply. longPollServer is the same object in
     * every round of a loop, so the ts stored from one reply is the ts the next round sends.
     */
    private boolean pollUpdates(VKApiLongPollServer longPollServer, int waitSeconds, MessageIdsListener listener) {
        String server = longPollServer.server;
        String key = longPollServer.key;
        long ts = longPollServer.ts;

        Logger.logWarning(logTag, "LongPoll connection. Wait response");

        int offlineTimeout = 5;   //extra seconds on top of the long poll wait
        String longPoolQueryLink = "https://" + server + "?act=a_check&key=" + key
                + "&ts=" + ts + "&wait=" + waitSeconds + "&mode=2";

        String responseString = fetchUrl(longPoolQueryLink, longPollTag, waitSeconds + offlineTimeout);

        // An empty reply also covers a failed or cancelled request. For example, a 60-second round
        // that comes back empty sets the wait to 25, and if the following 25-second round is also
        // empty the loop stops. Only requestLongPollServer sets the wait back to 60.
        if (TextUtils.isEmpty(responseString)) {
            if (waitSeconds == 25) {
                stopLongPoll();
            }
            pollWaitSeconds = 25;
        } else {
            try {
                JSONObject jo = new JSONObject(responseString);
                // A "failed" reply without "ts" means the key has expired: this loop stops and a
                // new server and key are requested, which start a fresh loop.
                if (jo.has("failed") && !jo.has("ts")) {
                    stopLongPoll();
                    requestLongPollServer(listener);
                    return false;
                }
                // Stored before the updates are read so the next round continues from this reply;
                // a reply without ts gives 0.
                longPollServer.ts = jo.optLong("ts");
                JSONArray jsonArray;
                jsonArray = jo.optJSONArray("updates");

                if (jsonArray != null && jsonArray.length() > 0) {

                    ArrayList<String> messageIdsList = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONArray joUpd = (JSONArray) jsonArray.get(i);
                        // Empty update arrays are skipped so getInt(0) is never called on them.
                        if (joUpd.length() == 0) continue;
                        // Codes 3 and 4 add the element at index 3, and codes 8 and 9 add the
                        // absolute value of index 1, so [8, -456, ...] adds "456". Other codes are
                        // ignored, and both kinds of id share one list.
                        if (joUpd.getInt(0) == 3 || joUpd.getInt(0) == 4) {
                            String message_id = String.valueOf(joUpd.getInt(3));
                            messageIdsList.add(message_id);
                            continue;
                        }
                        if (joUpd.getInt(0) == 8 || joUpd.getInt(0) == 9) {
                            String user_id = String.valueOf(Math.abs(joUpd.getInt(1)));
                            messageIdsList.add(user_id);
                            continue;
                        }
                    }

                    // Runs on the timer thread, and only when at least one id was collected.
                    if (messageIdsList.size() > 0) {
                        listener.onIdsReceived(messageIdsList);
                    }
                }
            } catch (Exception e) {
                // A parse error drops the ids from this reply, but the round ends normally and the
                // loop goes on.
                e.printStackTrace();
            }
        }
        return false;
    }

    private OkHttpClient createHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // A 65-second read timeout stays above the longest long-poll wait of 60 seconds.
        builder.readTimeout(65, TimeUnit.SECONDS);

        return builder.build();
    }

    /**
     * Blocks the calling thread. Any failure, cancellation included, is logged with the tag rather
     * than the URL and gives null.
     */
    protected String fetchUrl(String longPoolQueryLink, String tag, int timeout) {
        String body = null;
        try {
            Request request = new Request.Builder()
                    .url(longPoolQueryLink)
                    .tag(tag)
                    .build();
            Response response;
            response = httpClient.newCall(request).execute();
            body = response.body().string();
        } catch (Exception e) {
            Logger.logDebug(logTag, "Error get response from " + tag + ": " + e.toString());
        }

        return body;
    }

    /**
     * Must be called from the host activity after login has set loginListener and pendingLogin. On
     * success it saves the token before reporting the pending user id.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        VKCallback<VKAccessToken> vkAccessTokenVKCallback = new VKCallback<VKAccessToken>() {
            @Override
            public void onResult(VKAccessToken vkAccessToken) {
                onTokenReceived(vkAccessToken);
            }

            public void onTokenReceived(VKAccessToken newToken) {
                saveToken(newToken);
                loginListener.onLoginSuccess2(pendingLogin);
            }

            @Override
            public void onError(VKError error) {
                if (error != null) {
                    loginListener.onLoginError2("Vkontakte Login error: " + error.errorMessage);
                } else {
                    loginListener.onLoginError2("Vkontakte Login error");
                }
            }
        };
        VKSdk.onActivityResult(requestCode, resultCode, data, vkAccessTokenVKCallback);
    }

    public void login(Activity activity, String userId, LoginListener listener) {
        this.pendingLogin = userId;
        this.loginListener = listener;
        // A session that can be woken counts as success at once, without opening the login screen
        // or saving a token again; otherwise the SDK login starts and its result arrives through
        // onActivityResult.
        if (VKSdk.wakeUpSession(activity)) {
            listener.onLoginSuccess2(userId);
        } else {
            VKSdk.login(activity, scopes);
        }
    }

    public void loadFriends(final FriendsListener listener) {
        // Asks for the nickname and three photo sizes along with each friend; the request runs
        // asynchronously and reports back through the listener.
        VKRequest friendsRequest = VKApi.friends().get(VKParameters.from("fields", "nickname,photo_100,photo_200,photo_max_orig"));
        friendsRequest.executeWithListener(new VKRequest.VKRequestListener() {
            @Override
            public void attemptFailed(VKRequest request, int attemptNumber, int totalAttempts) {
            }

            @Override
            public void onComplete(VKResponse response) {
                VKUsersArray friendsArray = (VKUsersArray) response.parsedModel;
                listener.onFriendsLoaded(SocialFriend.fromVk(friendsArray));
            }

            @Override
            public void onError(VKError error) {
                listener.onError2("Error getting friends list: " + error.errorMessage);
            }
        });
    }

    public void loadOnlineStatus(final OnlineStatusListener listener) {
        // Needs a current VK token. The sync call blocks this thread and invokes the listener on
        // it before returning.
        String userId = VKAccessToken.currentToken().userId;
        VKRequest onlineFriends = VKApi.friends().getOnline(VKParameters.from("user_id", userId, "online_mobile", 1));
        onlineFriends.executeSyncWithListener(new VKRequest.VKRequestListener() {
            @Override
            public void onError(VKError error) {
                listener.onError3("Error getting online status: " + error.errorMessage);
            }

            @Override
            public void onComplete(VKResponse response) {
                // The reply holds two arrays of ids, online and online_mobile, and each is copied
                // as strings.
                JSONObject jo = response.json.optJSONObject("response");
                JSONArray jaOnline = jo.optJSONArray("online");
                JSONArray jaOnlineMobile = jo.optJSONArray("online_mobile");

                ArrayList<String> onlineIds = new ArrayList<>();
                for (int i = 0; i < jaOnline.length(); i++) {
                    onlineIds.add(jaOnline.optString(i));
                }
                ArrayList<String> onlineMobileIds = new ArrayList<>();
                for (int i = 0; i < jaOnlineMobile.length(); i++) {
                    onlineMobileIds.add(jaOnlineMobile.optString(i));
                }

                listener.onStatusLoaded(onlineIds, onlineMobileIds);
            }
        });
    }

    public void loadMessages(String userId, int count, final MessagesListener listener) {
        // Synchronous like loadOnlineStatus; count is passed to the API as given.
        VKRequest messages = VKApi.messages().getHistory(VKParameters.from("user_id", userId, "count", count));
        messages.executeSyncWithListener(new VKRequest.VKRequestListener() {
            @Override
            public void onError(VKError error) {
                listener.onError4("Error getting messages: " + error.errorMessage);
            }

            @Override
            public void onComplete(VKResponse response) {
                VKApiGetMessagesResponse getMessagesResponse = (VKApiGetMessagesResponse) response.parsedModel;
                VKList<VKApiMessage> messages = getMessagesResponse.items;
                listener.onMessagesLoaded(messages);
            }
        });
    }

    /**
     * Blocks until the server details arrive, and on success sets the wait back to 60 and starts a
     * new loop before returning. When pollUpdates calls this on the timer thread, the new round's
     * timer replaces pollTimer, so the old task does not reschedule itself.
     */
    public boolean requestLongPollServer(final MessageIdsListener listener) {
        VKRequest request = VKApi.messages().getLongPollServer(null);
        request.executeSyncWithListener(new VKRequest.VKRequestListener() {
            @Override
            public void onComplete(VKResponse response) {
                VKApiLongPollServer serverInfo = ((VKApiGetLongPollServerResponse) response.parsedModel).server;
                pollWaitSeconds = 60;
                try {
                    startLongPoll(serverInfo, listener);

                } catch (Exception e) {
                    Logger.logWarning(logTag, "LonPollTimerStarted");
                }
            }

            @Override
            public void onError(VKError error) {
                Logger.logDebug(logTag, "Error connection to long poll server: " + error.errorMessage);
            }
        });
        return false;
    }

    /**
     * Clearing pollTimer makes a running task end its chain at the identity check, and cancelling
     * the tagged calls releases a poll that is still waiting. Exceptions are caught and ignored.
     */
    public synchronized void stopLongPoll() {
        Logger.logWarning(logTag, "lonPollTimerStopped");

        try {
            if (pollTimer != null) {
                pollTimer.cancel();
                pollTimer = null;
            }

            if (httpClient != null) {
                cancelCallsByTag(httpClient, longPollTag);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Stores the VK token and user id under the vk contact type; isAvailable checks that stored
     * profile id.
     */
    public void saveToken(VKAccessToken token) {
        prefs.setAccessToken(ContactType.vk.toString(), token.accessToken);
        prefs.setProfileId(ContactType.vk.toString(), token.userId);
    }

    public interface FriendsListener {
        void onFriendsLoaded(ArrayList<SocialFriend> friends);

        void onError2(String error);
    }

    public interface OnlineStatusListener {
        void onStatusLoaded(ArrayList<String> onlineIds, ArrayList<String> onlineMobileIds);

        void onError3(String error);
    }

    public interface MessagesListener {
        void onMessagesLoaded(VKList<VKApiMessage> messages);

        void onError4(String error);
    }

    /**
     * Called on the long-poll timer thread with message ids and user ids mixed in one list.
     */
    public interface MessageIdsListener {
        void onIdsReceived(ArrayList<String> ids);
    }

    public interface LoginListener {
        void onLoginSuccess2(String userId);

        void onLoginError2(String errorMessage);
    }

}
