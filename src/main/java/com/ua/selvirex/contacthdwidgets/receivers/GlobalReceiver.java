package com.ua.selvirex.contacthdwidgets.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ua.selvirex.contacthdwidgets.App;
import com.ua.selvirex.contacthdwidgets.AppComponent;

import unnamed.AppLogger;
import unnamed.BroadcastUtils;

/**
 * Refreshes every placed widget when the system language changes (names, dates and texts are drawn
 * in it) and on the app's own REFRESH_ALL_WIDGETS. Boot and package replacement reach the widget
 * providers through their own filters; the connectivity broadcast no longer reaches manifest
 * receivers.
 */
public class GlobalReceiver extends BroadcastReceiver {
    public static final String ACTION_REFRESH_ALL = "com.zalranix.contactswidget.REFRESH_ALL_WIDGETS";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (Intent.ACTION_LOCALE_CHANGED.equals(action) || ACTION_REFRESH_ALL.equals(action)) {
            AppLogger.logger.log("GlobalReceiver: " + action);
            AppComponent component = App.appComponent;
            if (component != null) {
                ((BroadcastUtils) component.broadcastUtilsProvider.get()).sendUpdateBroadcast();
            }
        }
    }
}
