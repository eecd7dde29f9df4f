/*
 * Thin wrapper over one SharedPreferences object, with its keys held in fields that are set
 * outside this code. Reads fall back to false, 0, 0L or null when a key is absent. Writes go
 * through edit() and apply(), and isPremium combines three stored values into one flag.
 */
package com.ua.selvirex.contacthdwidgets;

import android.content.SharedPreferences;

public final class PrefsStore {
    public SharedPreferences preferences;

    public String isDataSyncedKey;
    public String isFullVersionCheckedKey;
    public String lastUpdateDataTimestampKey;
    public String lastSyncDataTimestampKey;
    public String hasPromoCodeKey;
    public String backupDateKey;
    public String authTokenKey;
    public String isPaidVersionKey;
    public String invitedUsersCountKey;
    public String userIdKey;

    /**
     * The premium status the rest of the program reads: paid, a promo code, or at least ten
     * invited friends.
     */
    public final boolean isPremium() {
        // A store with none of these keys set reads false, false and 0, so it is not premium; for
        // example, 9 invites alone give false and 10 give true.
        return getBoolean(isPaidVersionKey) || getBoolean(hasPromoCodeKey) || getInt(invitedUsersCountKey) >= 10;
    }

    public final boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public final int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public final long getLong(String key) {
        return preferences.getLong(key, 0L);
    }

    public final String getString(String key) {
        return preferences.getString(key, null);
    }

    public final void putString(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // get straight afterwards already sees the new value.
        preferences.edit().putString(key, value).apply();
    }

    public final void clear() {
        // Removes every key in the file, including any key not named by the fields above.
        preferences.edit().clear().apply();
    }

    public final void putBoolean(String str, boolean z) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "key");
        SharedPreferences sharedPreferences = this.preferences;
        sharedPreferences.edit().putBoolean(str, z).apply();
    }

    /**
     * The value comes first and the key second here, unlike putBoolean.
     */
    public final void putInt(int i, String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "key");
        SharedPreferences sharedPreferences = this.preferences;
        sharedPreferences.edit().putInt(str, i).apply();
    }

    /**
     * Like putInt, this takes the value before the key.
     */
    public final void putLong(long j, String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "key");
        SharedPreferences sharedPreferences = this.preferences;
        sharedPreferences.edit().putLong(str, j).apply();
    }
}
