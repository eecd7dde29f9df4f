// Stand-in (stubs/): Firebase Remote Config, under the name the app calls it by. The service can't
// be reached from here, so a fetch always ends without new values and every getter answers from
// the defaults the app registered, as the real client does before its first successful fetch.
package com.ua.selvirex.contacthdwidgets;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseConfig {
    private static FirebaseConfig instance;
    private final Map<String, Object> defaults = new HashMap<>();

    public static synchronized FirebaseConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseConfig();
        }
        return instance;
    }

    public FetchTask setConfigSettingsAsync(RemoteConfigSettings settings) {
        return new FetchTask(false);
    }

    public FetchTask setDefaultsAsync(Map<String, Object> values) {
        defaults.putAll(values);
        return new FetchTask(true);
    }

    /** No server: the attempt fails at once, and nothing is activated. */
    public FetchTask fetchAndActivate() {
        return new FetchTask(false);
    }

    public String getString(String key) {
        Object value = defaults.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    public boolean getBoolean(String key) {
        Object value = defaults.get(key);
        return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(getString(key));
    }

    /** A finished task: its listeners run as they are added. */
    public static final class FetchTask {
        public final boolean successful;

        FetchTask(boolean successful) {
            this.successful = successful;
        }

        public FetchTask addOnCompleteListener(OnCompleteListener listener) {
            listener.onComplete(this);
            return this;
        }
    }

    public interface OnCompleteListener {
        void onComplete(FetchTask task);
    }
}
