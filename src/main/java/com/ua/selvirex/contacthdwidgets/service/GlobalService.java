/*
 * Runs call badges, SMS badges and a VK long-poll refresh from a started service on Android
 * versions below O. Each static start or stop helper wraps a string action in an intent for
 * startService, but returns without sending anything on API 26 and above; stop uses stopService on
 * every version. onStartCommand dispatches on that action: start actions first check the matching
 * preference or VkRefresher.isEnabled, while stop actions act unconditionally. The VK refresh runs
 * a blocking long poll on its own thread and starts UpdateService whenever a polled user id
 * belongs to a stored VK account. onDestroy stops all three features.
 */
package com.ua.selvirex.contacthdwidgets.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.ua.selvirex.contacthdwidgets.AccountStore;
import com.ua.selvirex.contacthdwidgets.AccountType;
import com.ua.selvirex.contacthdwidgets.CallBadges;
import com.ua.selvirex.contacthdwidgets.DebugLog;
import com.ua.selvirex.contacthdwidgets.Preferences;
import com.ua.selvirex.contacthdwidgets.SmsBadges;
import com.ua.selvirex.contacthdwidgets.Tracker;
import com.ua.selvirex.contacthdwidgets.VkAccount;
import com.ua.selvirex.contacthdwidgets.VkLongPollCallback;
import com.ua.selvirex.contacthdwidgets.VkRefresher;
import com.vk.sdk.api.VKApi;

import java.util.ArrayList;
import java.util.List;

public class GlobalService extends Service {

    private static final String TAG = "GlobalService";
    private final AccountStore accounts = AccountStore.getInstance();
    private Preferences prefs = Preferences.getInstance();

    /**
     * Asks the service to start every feature whose setting is on; on API 26 and above the guard
     * returns first, so nothing starts.
     */
    public static void startAll(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) return;
        Intent intent = new Intent(context, GlobalService.class).setAction("start_all");
        context.startService(intent);
    }

    public static void startVkRefreshTimer(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) return;
        Intent intent = new Intent(context, GlobalService.class).setAction("start_refresh_vk_data_timer");
        context.startService(intent);
    }

    public static void stopVkRefreshTimer(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) return;
        Intent intent = new Intent(context, GlobalService.class).setAction("stop_refresh_vk_data_timer");
        context.startService(intent);
    }

    public static void startCallRefresh(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) return;
        Intent intent = new Intent(context, GlobalService.class).setAction("start_refresh_call_data");
        context.startService(intent);
    }

    public static void stopCallRefresh(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) return;
        Intent intent = new Intent(context, GlobalService.class).setAction("stop_refresh_call_data");
        context.startService(intent);
    }

    public static void startSmsRefresh(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) return;
        Intent intent = new Intent(context, GlobalService.class).setAction("start_refresh_sms_data");
        context.startService(intent);
    }

    public static void stopSmsRefresh(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) return;
        Intent intent = new Intent(context, GlobalService.class).setAction("stop_refresh_sms_data");
        context.startService(intent);
    }

    /**
     * Has no version guard, so it reaches the service on every version; onDestroy then stops
     * badges and the VK refresh.
     */
    public static void stop(Context context) {
        context.stopService(new Intent(context, GlobalService.class));
    }

    @Override
    public void onCreate() {
        Tracker.start();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A sticky service can be restarted with a null intent, and since there is no action then,
        // no feature is started until a new command arrives.
        if (intent == null) return START_STICKY;

        String action = intent.getAction();
        Tracker.track();
        if ("start_all".equals(action)) {
            // Both badge settings default to false, so a missing preference leaves that feature
            // off.
            if (prefs.getBoolean("is_call_badges_enabled", false))
                CallBadges.start(this);
            if (prefs.getBoolean("is_sms_badges_enabled", false))
                SmsBadges.start(this);
            if (VkRefresher.isEnabled(this)) startVkRefresh();
        } else if ("start_refresh_call_data".equals(action)) {
            // Single start actions recheck the same setting as start_all, so a request for a
            // disabled feature is ignored.
            if (prefs.getBoolean("is_call_badges_enabled", false))
                CallBadges.start(this);
        } else if ("stop_refresh_call_data".equals(action)) {
            CallBadges.stop(this);
        } else if ("start_refresh_sms_data".equals(action)) {
            if (prefs.getBoolean("is_sms_badges_enabled", false))
                SmsBadges.start(this);
        } else if ("stop_refresh_sms_data".equals(action)) {
            SmsBadges.stop(this);
        } else if ("start_refresh_vk_data_timer".equals(action)) {
            if (VkRefresher.isEnabled(this)) startVkRefresh();
        } else if ("stop_refresh_vk_data_timer".equals(action)) {
            cancelVkRefresh();
        }
        return START_STICKY;
    }

    /**
     * Cancels any earlier poll before starting a new one, so repeated start requests do not leave
     * several pollers listening.
     */
    private void startVkRefresh() {
        DebugLog.log("startRefreshVkData");
        cancelVkRefresh();
        new Thread() {
            public final void run() {
                // Runs one update pass immediately, so data is fresh before the first long-poll
                // event arrives.
                UpdateService.start(GlobalService.this, null, 10, null);

                VkRefresher vkRefresher = VkRefresher.getInstance();
                VkRefresher.UpdateListener listener = userIds -> refreshOnVkMatch(userIds);
                // The request runs synchronously, so it blocks this worker thread rather than the
                // main thread; VkLongPollCallback passes reported user ids to the listener.
                VKApi.messages().getLongPollServer(null)
                        .executeSyncWithListener(new VkLongPollCallback(vkRefresher, listener));
            }

            // Scans the stored VK accounts and starts one update on the first account whose userId
            // is in the list, then returns; with ids [5, 7] and accounts 7 and 5, only one update
            // starts, and an empty list or no accounts starts none.
            private void refreshOnVkMatch(final ArrayList accountVkPeerIds) {
                List<VkAccount> vkAccounts = accounts.getAccounts(AccountType.vk);
                for (VkAccount account : vkAccounts) {
                    if (accountVkPeerIds.contains(account.userId)) {
                        UpdateService.start(GlobalService.this, null, 10, null);
                        return;
                    }
                }
            }
        }.start();
    }

    /**
     * Stops the poller on a separate thread, so callers on the main thread, including onDestroy,
     * do not wait for it.
     */
    private void cancelVkRefresh() {
        new Thread() {
            public final void run() {
                VkRefresher.getInstance().stop();
            }
        }.start();
    }

    @Override
    public void onDestroy() {
        // Stops every feature regardless of its setting, since the service is going away.
        Tracker.track();
        SmsBadges.stop(this);
        CallBadges.stop(this);
        cancelVkRefresh();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound, so no binder is given.
        return null;
    }
}
