package com.ua.selvirex.contacthdwidgets;

import android.content.SharedPreferences;

public final class CachedLongPreference {
    public long cachedValue;
    public final long defaultValue;
    public boolean loaded;
    public final String key;
    public final PreferenceStore preferences;

    public CachedLongPreference(PreferenceStore preferenceStore, String str, long j) {
        this.preferences = preferenceStore;
        // An empty key is rejected at construction.
        Intrinsics.checkNotEmpty(str);
        this.key = str;
        this.defaultValue = j;
    }

    /**
     * Reads storage once; later calls return the cached value even if another writer changes the
     * preference.
     */
    public final long get() {
        if (!this.loaded) {
            this.loaded = true;
            long j = this.defaultValue;
            this.cachedValue = this.preferences.getSharedPreferences().getLong(this.key, j);
        }
        return this.cachedValue;
    }

    public final void set(long value) {
        SharedPreferences sharedPreferences = this.preferences.getSharedPreferences();
        SharedPreferences.Editor editorEdit = sharedPreferences.edit();
        editorEdit.putLong(this.key, value);
        // apply writes asynchronously, so the cache is updated here directly.
        editorEdit.apply();
        this.cachedValue = value;
    }
}
