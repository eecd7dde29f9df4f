/*
 * Runnable for posting to a Handler that passes any throwable from the wrapped task to
 * ErrorReporter instead of letting it escape.
 */
package com.ua.selvirex.contacthdwidgets;

import android.os.Handler;

public final class HandlerRunnable implements Runnable, CancellableRunnable {

    public final Handler handler;
    public final Runnable runnable;

    public HandlerRunnable(Handler handler, Runnable runnable) {
        this.handler = handler;
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        try {
            runnable.run();
        } catch (Throwable throwable) {
            ErrorReporter.reportError(throwable);
        }
    }

    @Override
    public final void cancel() {
        // removeCallbacks matches this wrapper object and not the inner runnable, so this wrapper
        // itself must be what was posted.
        handler.removeCallbacks(this);
    }
}
