package com.ua.selvirex.contacthdwidgets;

import android.content.SharedPreferences;

/**
 * The app's settings store over the "com.zalranix.contactswidget_preferences" file, which the
 * settings screen writes and the widgets read. The component fills the keys from the string
 * resources; profile entries are keyed per contact type ("<key>_<typeId>").
 */
public final class SharedPreferenceManager {
    public SharedPreferences preferences;
    public String languageCodeKey;
    public String numberStartMainActivityKey;
    public String useVibrationKey;
    public String useFlowerAnimationKey;
    public String useFolderAnimationKey;
    public String isFirstOpenUserListKey;
    public String isSharedKey;
    public String simCardGeneralSettingsIdKey;
    public String vkBadgesEnabledKey;
    public String callBadgesEnabledKey;
    public String smsBadgesEnabledKey;
    public String profileIdKey;
    public String profileNameKey;
    public String profileTokenKey;
    public String profileTokenSecretKey;
    public String reviewAskedKey;
    public String firstRunDateKey;
    public String saleAskedKey;
    public String isNewVersionUpdateAskedKey;
    public String isFirstBubbleViewKey;

    public final boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public final String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public final void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public final void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public final void setProfileId(int typeId, String value) {
        putString(profileIdKey + "_" + typeId, value);
    }

    public final void setProfileName(int typeId, String value) {
        putString(profileNameKey + "_" + typeId, value);
    }

    public final void setProfileToken(int typeId, String value) {
        putString(profileTokenKey + "_" + typeId, value);
    }
}
