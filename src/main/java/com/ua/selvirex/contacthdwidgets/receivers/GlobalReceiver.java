package com.ua.selvirex.contacthdwidgets.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.ua.selvirex.contacthdwidgets.Broadcaster;
import com.ua.selvirex.contacthdwidgets.ConnectionUtils;
import com.ua.selvirex.contacthdwidgets.DebugLog;
import com.ua.selvirex.contacthdwidgets.WidgetUpdater;
import com.ua.selvirex.contacthdwidgets.service.GlobalService;

public class GlobalReceiver extends BroadcastReceiver {

    /**
     * Starts true so the first online broadcast after the process starts runs the update; being
     * static, it resets whenever the process is recreated.
     */
    private static boolean wasDisconnected = true;

    public void onReceive(final Context context, Intent intent) {
        final String action = intent.getAction();

        if ("com.sampleapps.contactswidget.REFRESH_ALL_WIDGETS".equals(action)) {
            DebugLog.log("REFRESH_ALL_WIDGETS");
            Broadcaster.send(context, new Intent("com.sampleapps.contactswidget.APPWIDGET_REFRESH"));
            return;
        } else if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
            // Only an offline-to-online change falls through to the update below; further online
            // broadcasts while already connected return early.
            if (!ConnectionUtils.isOnline(context)) {
                wasDisconnected = true;
                return;
            } else if (wasDisconnected) {
                wasDisconnected = false; // чтобы не выполнять код ниже много раз
            } else {
                return;
            }
        } else if (ConnectionUtils.isBootAction(action)) {
            DebugLog.log("BOOT_COMPLETED");
        } else if (ConnectionUtils.isPackageReplacedAction(action)) {
            DebugLog.log("PACKAGE_REPLACED");
        } else if (Intent.ACTION_LOCALE_CHANGED.equals(action)) {
            DebugLog.log("LOCALE_CHANGED");
            Broadcaster.send(context, new Intent("com.sampleapps.contactswidget.APPWIDGET_REFRESH"));
            return;
        } else {
            return;
        }
        // Reached only on boot, package replacement and the first reconnect; refresh and locale
        // changes only send the refresh broadcast.
        WidgetUpdater.update(context);
        GlobalService.startAll(context);
    }
}
