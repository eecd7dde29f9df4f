/*
 * Turns token entries into a task result. onEntry completes the sink only for an entry whose
 * status is 4 and which isFresh rejects, and onError passes the exception to the sink.
 */
package com.ua.selvirex.contacthdwidgets;

public final class TokenListener implements EntryStateListener {
    public final ResultSource sink;
    public final ExpiryChecker tokenSource;

    public TokenListener(ExpiryChecker expiryChecker, ResultSource resultSource) {
        this.tokenSource = expiryChecker;
        this.sink = resultSource;
    }

    @Override
    public final boolean onEntry(TokenEntry entry) {
        if (entry.status != 4 || this.tokenSource.isFresh(entry)) {
            return false;
        }
        String str = entry.token;
        // A null token in such an entry throws NullPointerException instead of completing the
        // task.
        if (str == null) {
            throw new NullPointerException("Null token");
        }
        this.sink.task.setResult(new unnamed.InstallationTokenResult(str, entry.lifetime, entry.timestamp));
        return true;
    }

    @Override
    public final boolean onError(Exception exc) {
        this.sink.setException(exc);
        return true;
    }
}
