/*
 * Handles the install-referrer broadcast by splitting the referrer string into key=value pairs and
 * storing a numeric "user" value in Preferences as the referrer user id; other intents are only
 * logged.
 */
package com.ua.selvirex.contacthdwidgets.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.orhanobut.logger.Logger;
import com.ua.selvirex.contacthdwidgets.utils.Preferences;

import java.util.HashMap;

public class UtmReceiver extends BroadcastReceiver {
    public UtmReceiver() {
    }

    public Preferences preferences = Preferences.getInstance();

    @Override
    public void onReceive(Context context, Intent intent) {
        final String action = intent.getAction();
        String referrer = intent.getStringExtra("referrer");
        // Any other action, or an empty or null referrer, falls to the else branch and is only
        // logged.
        if ("com.android.vending.INSTALL_REFERRER".equals(action) && !TextUtils.isEmpty(referrer)) {
            Logger.e("REFERRER: " + referrer);

            if (!TextUtils.isEmpty(referrer)) {
                HashMap<String, String> params = new HashMap<>();
                String[] split = referrer.split("&");
                for (String s : split) {
                    // A piece with no '=' or several, such as "a=b=c" or "a=", does not split into
                    // two parts and is dropped; a repeated key keeps its last value.
                    String[] keyValue = s.split("=");
                    if (keyValue.length == 2) {
                        params.put(keyValue[0], keyValue[1]);
                    }
                }
                if(params.containsKey("user")) {
                    try {
                        // "user=42" stores 42, while a non-numeric or out-of-range value throws
                        // and is only logged.
                        int referrerUserId = Integer.valueOf(params.get("user"));
                        preferences.setReferrerUserId(referrerUserId);
                    } catch (NumberFormatException e) {
                        Logger.e("UtmReceiver received non-numeric user parameter");
                    }
                }
            }
        } else {
            Logger.e("UtmReceiver received unexpected intent without referrer extra");
        }
    }
}
