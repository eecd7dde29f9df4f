package unnamed;

import android.util.Log;

/** The app's log calls. */
public final class Log2 {
    private static final String TAG = "ContactsWidget";

    private Log2() {
    }

    /** A misuse the app reports (the VK SDK's missing app id). */
    public static void report(String message) {
        Log.e(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }
}
