/*
 * Vibrates the device through the system Vibrator service for a given number of milliseconds, with
 * presets of 40 and 120 ms.
 */
package com.ua.selvirex.contacthdwidgets.utils;

import android.content.Context;
import android.os.Vibrator;

/**
 * Util for vibrate
 */
public class VibrateUtils {

    public static final String TAG = VibrateUtils.class.getSimpleName();

    public static final int VIBRATE_SHORT = 40;
    public static final int VIBRATE_LONG = 120;

    private VibrateUtils(){}

    /**
     * Vibrate for the given number of milliseconds
     */
    public static void vibrate(Context c, int delayTime){
        Vibrator v = (Vibrator) c.getSystemService(Context.VIBRATOR_SERVICE);
        v.vibrate(delayTime);
    }

}
