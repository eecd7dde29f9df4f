package com.ua.selvirex.contacthdwidgets;

/**
 * Build-time flags. IS_APK_APP marks the build handed out as an APK outside the store, which
 * looks for new versions itself; this is the store build.
 */
public final class BuildFlags {
    public static final boolean IS_APK_APP = false;
}
