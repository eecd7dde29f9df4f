/*
 * Reads, clears and opens the Android developer option that finishes activities as soon as the
 * user leaves them. Each settings call picks Settings.System or Settings.Global by API level.
 */
package com.ua.selvirex.contacthdwidgets.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

public class DevOptionsUtils {

    public static boolean isFinishActivitiesOptionEnabled(Context context) {
        int result = 0;
        // Since API 17 this setting is read from Settings.Global; Settings.Global does not exist
        // on older versions.
        if (Build.VERSION.SDK_INT < 17) {
            result = Settings.System.getInt(context.getContentResolver(), Settings.System.ALWAYS_FINISH_ACTIVITIES, 0);
        } else {
            result = Settings.Global.getInt(context.getContentResolver(), Settings.Global.ALWAYS_FINISH_ACTIVITIES, 0);
        }
        // Only a stored 1 counts as enabled; a missing setting defaults to 0, giving false.
        return result == 1;
    }

    public static boolean disableFinishActivitiesOption(Context context) {
        boolean result = false;
        if (Build.VERSION.SDK_INT < 17) {
            result = Settings.System.putInt(context.getContentResolver(), Settings.System.ALWAYS_FINISH_ACTIVITIES, 0);
        } else {
            try {
                result = Settings.Global.putInt(context.getContentResolver(), Settings.Global.ALWAYS_FINISH_ACTIVITIES, 0);
            } catch (SecurityException e) {
                result = false;
            }
        }
        return result;
    }

    public static Intent getDeveloperOptionsScreenIntent() {
        final Intent intent = new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS);
        // NO_HISTORY keeps the settings screen out of the back stack once the user leaves it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        return intent;
    }

}
