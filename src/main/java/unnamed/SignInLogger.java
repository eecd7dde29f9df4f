package unnamed;

import android.util.Log;

/**
 * The sign-in logger: debug lines under one tag.
 */
public final class SignInLogger {
    public final String tag;

    public SignInLogger(String tag) {
        this.tag = tag;
    }

    public final void debug(String message) {
        Log.d(tag, message);
    }
}
