/*
 * Decides whether a stored token must be refreshed. It compares the token's creation time plus its
 * lifetime with the current clock plus a one-hour margin.
 */
package com.ua.selvirex.contacthdwidgets;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class ExpiryChecker {
    public static final long ONE_HOUR_SECONDS = TimeUnit.HOURS.toSeconds(1);
    /**
     * Matches the whole input only when it is an A followed by exactly 38 word or hyphen
     * characters.
     */
    public static final Pattern ID_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");
    public static ExpiryChecker instance = null;
    public final ContactPickerIntent timeSource;

    public ExpiryChecker(ContactPickerIntent contactPickerIntent) {
        this.timeSource = contactPickerIntent;
    }

    // True when the entry has no token or the token expires within the next hour.
    public final boolean needsRefresh(TokenEntry entry_ref) {
        // A null or empty token always needs a refresh.
        if (!TextUtils.isEmpty(entry_ref.token)) {
            long expiry_sec = entry_ref.createdAtSeconds + entry_ref.expiresInSeconds;
            this.timeSource.getClass();
            long now_sec = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
            // Example: a token created at 1000 s with a lifetime of 7200 s expires at 8200. At
            // 4000 s the limit is 7600, so there is no refresh. At 5000 s the limit is 8600, so a
            // refresh is due.
            if (expiry_sec >= now_sec + ONE_HOUR_SECONDS) {
                return false;
            }
        }
        return true;
    }

}
