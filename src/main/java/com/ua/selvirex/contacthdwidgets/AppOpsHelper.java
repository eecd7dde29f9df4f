package com.ua.selvirex.contacthdwidgets;

import android.app.AppOpsManager;
import android.content.Context;

/**
 * Static pass-throughs to AppOpsManager and Context that return exactly what the platform call
 * returns.
 */
public abstract class AppOpsHelper {
    public static int noteProxyOp(AppOpsManager appOpsManager, String op, String proxiedPackageName) {
        return appOpsManager.noteProxyOp(op, proxiedPackageName);
    }

    /**
     * Unlike noteProxyOp, this reports a denial through its result instead of throwing.
     */
    public static int noteProxyOpNoThrow(AppOpsManager appOpsManager, String op, String proxiedPackageName) {
        return appOpsManager.noteProxyOpNoThrow(op, proxiedPackageName);
    }

    public static String permissionToOp(String permission) {
        return AppOpsManager.permissionToOp(permission);
    }

    public static <T> T getService(Context context, Class<T> serviceClass) {
        return context.getSystemService(serviceClass);
    }
}
