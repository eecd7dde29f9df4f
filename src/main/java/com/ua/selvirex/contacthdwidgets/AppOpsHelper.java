package com.ua.selvirex.contacthdwidgets;

import android.app.AppOpsManager;
import android.content.Context;

/**
 * Static pass-throughs to AppOpsManager and Context that return exactly what the platform call
 * returns.
 */
public abstract class AppOpsHelper {
    public static int noteProxyOp(AppOpsManager appOpsManager, String str, String str2) {
        return appOpsManager.noteProxyOp(str, str2);
    }

    /**
     * Unlike noteProxyOp, this reports a denial through its result instead of throwing.
     */
    public static int noteProxyOpNoThrow(AppOpsManager appOpsManager, String str, String str2) {
        return appOpsManager.noteProxyOpNoThrow(str, str2);
    }

    public static String permissionToOp(String str) {
        return AppOpsManager.permissionToOp(str);
    }

    public static <T> T getService(Context context, Class<T> cls) {
        return context.getSystemService(cls);
    }
}
