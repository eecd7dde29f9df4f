/*
 * Starts or stops GlobalService work as screen and unlock broadcasts arrive. register creates one
 * static receiver instance and registers it for screen-on, screen-off and user-present actions.
 * Screen-off stops the global service and user-present starts all services. Screen-on only updates
 * the flag, so services resume after the user unlocks, not when the screen merely lights.
 */
package com.ua.selvirex.contacthdwidgets.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.ua.selvirex.contacthdwidgets.service.GlobalService;
import com.ua.selvirex.contacthdwidgets.utils.Logger;

public class ScreenStateReceiver extends BroadcastReceiver {

    public static final String TAG = ScreenStateReceiver.class.getSimpleName();

    private static BroadcastReceiver instance;
    private static boolean screenOn = true;
    private static boolean userPresent = true;

    public static void register(Context context) {

        // Registration happens at most once per process. Without this check, each call would add
        // another receiver, and every broadcast would be handled again for each one.
        if (instance == null) {
            instance = new ScreenStateReceiver();
            final IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            filter.addAction(Intent.ACTION_USER_PRESENT);
            context.registerReceiver(instance, filter);
        }
    }

    private void onUserPresent(Context context) {
        GlobalService.startAllService(context);
    }

    private void onScreenOff(Context context) {
        GlobalService.stopGlobalService(context);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        final String action = intent.getAction();
        // Any other action falls through all branches and is ignored.
        if (Intent.ACTION_SCREEN_OFF.equals(action)) {
            Logger.logDebug(TAG, "ACTION_SCREEN_OFF");
            screenOn = false;
            onScreenOff(context);

        } else if (Intent.ACTION_SCREEN_ON.equals(action)) {
            Logger.logDebug(TAG, "ACTION_SCREEN_ON");
            screenOn = true;

        } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
            Logger.logDebug(TAG, "ACTION_USER_PRESENT");
            // Also marks the screen as on, since the user cannot be present with the screen off,
            // even if the screen-on broadcast was missed.
            screenOn = true;
            onUserPresent(context);
        }
    }
}
