package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The editor's tips (contact button, layout, save button) show once each: shouldShowTip is true
 * the first time a tip id is asked for.
 */
public final class TipsPreferences {
    public final SharedPreferences preferences;

    public TipsPreferences(Context context) {
        this.preferences = context.getSharedPreferences("editor_tips", Context.MODE_PRIVATE);
    }

    public boolean shouldShowTip(int tipId) {
        String key = "tip_" + tipId;
        if (preferences.getBoolean(key, false)) {
            return false;
        }
        preferences.edit().putBoolean(key, true).apply();
        return true;
    }
}
