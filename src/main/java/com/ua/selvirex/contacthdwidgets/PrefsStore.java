package com.ua.selvirex.contacthdwidgets;

import android.content.SharedPreferences;

/**
 * Thin wrapper over SharedPreferences. The key fields hold preference names.
 */
public final class PrefsStore {
    public SharedPreferences prefs;

    public String labelKey;
    public String addressKey;
    public String fontKey;
    public String colorKey;
    public String emailKey;
    public String nameKey;
    public String photoKey;
    public String phoneKey;
    public String sizeKey;
    public String themeKey;

    /**
     * Each put uses apply(), so memory is updated at once and disk later, and no failure is
     * reported back.
     */
    public final void putBoolean2(String str, boolean z) {
        g31.p("key", str);
        SharedPreferences sharedPreferences = this.prefs;
        sharedPreferences.edit().putBoolean(str, z).apply();
    }

    /**
     * The value comes first and the key second here, unlike putBoolean2.
     */
    public final void putInt2(int i, String str) {
        g31.p("key", str);
        SharedPreferences sharedPreferences = this.prefs;
        sharedPreferences.edit().putInt(str, i).apply();
    }

    public final void putLong2(long j, String str) {
        g31.p("key", str);
        SharedPreferences sharedPreferences = this.prefs;
        sharedPreferences.edit().putLong(str, j).apply();
    }
}
