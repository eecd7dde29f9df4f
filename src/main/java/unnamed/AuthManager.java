package unnamed;

import android.content.Intent;

/**
 * The VK SDK's auth manager (its token storage, storage) and, as kind 24, the callback that hands
 * the Telegram contacts to the friends picker's collector.
 */
public final class AuthManager {
    public final Object storage;
    public final byte kind;

    public AuthManager(Object storage) {
        this(storage, (byte) 0);
    }

    public AuthManager(Object target, byte kind) {
        this.storage = target;
        this.kind = kind;
    }

    /** The error a VK sign-in answered with (extras error_code, error / error_description). */
    public static AuthError errorFromIntent(Intent data) {
        String message = data.getStringExtra("error_description");
        return new AuthError(data.getIntExtra("error_code", 0), message != null ? message : data.getStringExtra("error"));
    }

    /** Kind 24: the contacts (a list) or the failure (a Throwable) of a contacts request. */
    public void accept(Object value) {
        if (value instanceof Throwable) {
            ((ResultCollector) storage).fail((Throwable) value);
        } else {
            ((ResultCollector) storage).emit(value);
        }
    }
}
