package unnamed;

import android.util.Log;

/** The app's log calls. */
public final class Log2 {
    private static final String TAG = "ContactsWidget";

    private Log2() {
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }
}
