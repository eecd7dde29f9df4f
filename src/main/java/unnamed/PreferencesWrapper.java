package unnamed;

import android.content.SharedPreferences;

import com.ua.selvirex.contacthdwidgets.SharedPreferenceManager;

/**
 * The app's settings store (SharedPreferenceManager) under the names the contact-action code reads:
 * the preferences, the key of the SIM choice setting, the first launch's key, and the social profile
 * a sign-in saves.
 */
public final class PreferencesWrapper {
    public final SharedPreferenceManager manager;
    public final SharedPreferences prefs;
    public final SharedPreferences sharedPreferences;
    public final String key;
    public final String simSelectionModeKey;
    /** The first launch's time (0 until the editor first opens; the main screen reads it). */
    public final String lastOpenedKey;

    public PreferencesWrapper(SharedPreferenceManager manager) {
        this.manager = manager;
        this.prefs = this.sharedPreferences = manager.preferences;
        this.key = this.simSelectionModeKey = manager.simCardGeneralSettingsIdKey;
        this.lastOpenedKey = manager.firstRunDateKey;
    }

    public void saveToken(int typeId, String token) {
        manager.setProfileToken(typeId, token);
    }

    public void saveUserId(int typeId, String userId) {
        manager.setProfileId(typeId, userId);
    }

    public void saveEmail(int typeId, String email) {
        manager.setProfileName(typeId, email);
    }
}
