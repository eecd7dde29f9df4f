/*
 * Writes one boolean or long per call to the held SharedPreferences, each through a fresh editor
 * finished with apply, which queues the disk write and returns at once.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PreferencesHelper {
    public SharedPreferences preferences;
    public String firstKey;
    public String secondKey;
    public String thirdKey;
    public String fourthKey;
    public String fifthKey;
    public String sixthKey;
    public String seventhKey;
    public String eighthKey;
    public String ninthKey;
    public String tenthKey;

    public final void putBoolean(String str, boolean z) {
        // Throws NullPointerException for a null key before any editor is opened.
        str.getClass();
        this.preferences.edit().putBoolean(str, z).apply();
    }

    public final void putLong(long j, String str) {
        str.getClass();
        this.preferences.edit().putLong(str, j).apply();
    }

    public final boolean isAvailable() {
        return true;
    }
}
