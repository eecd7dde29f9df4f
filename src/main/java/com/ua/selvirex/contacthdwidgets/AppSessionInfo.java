package com.ua.selvirex.contacthdwidgets;

import android.os.Build;

public final class AppSessionInfo {

    public final String appId;

    public final AndroidAppInfo androidAppInfo;

    public AppSessionInfo(String appId, AndroidAppInfo androidAppInfo) {
        String deviceModel = Build.MODEL;
        String osVersion = Build.VERSION.RELEASE;
        Checks.checkParameter("appId", appId);
        Checks.checkParameter("deviceModel", deviceModel);
        Checks.checkParameter("osVersion", osVersion);
        this.appId = appId;
        this.androidAppInfo = androidAppInfo;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AppSessionInfo)) return false;

        AppSessionInfo that = (AppSessionInfo) other;
        boolean rezId = Checks.areEqual(this.appId, that.appId);
        boolean rezDeviceModel = Checks.areEqual(Build.MODEL, Build.MODEL);
        boolean rezOsVersion = Checks.areEqual(Build.VERSION.RELEASE, Build.VERSION.RELEASE);
        return rezId
                && rezDeviceModel
                && rezOsVersion
                && this.androidAppInfo.equals(that.androidAppInfo);
    }

    public final int hashCode() {
        // 47595001 is the hash of the fixed session SDK version "2.1.2"
        return this.androidAppInfo.hashCode()
                + ((SessionLogEnvironment.LOG_ENVIRONMENT_PROD.hashCode()
                + WidgetUtils.hashCombineString(
                ((Build.MODEL.hashCode() + this.appId.hashCode() * 31) * 31 + 47595001) * 31,
                31,
                Build.VERSION.RELEASE
        ))
                * 31);
    }

    public final String toString() {
        return "ApplicationInfo(appId=" + this.appId + ", deviceModel=" + Build.MODEL + ", sessionSdkVersion=2.1.2, osVersion=" + Build.VERSION.RELEASE + ", logEnvironment=" + SessionLogEnvironment.LOG_ENVIRONMENT_PROD + ", androidAppInfo=" + this.androidAppInfo + ")";
    }

}
