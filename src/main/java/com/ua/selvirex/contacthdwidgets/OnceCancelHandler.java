/*
 * Cancellation handler that forwards the cancel cause to its callback at most once, using an
 * atomic compare-and-set on a volatile int flag.
 */
package com.ua.selvirex.contacthdwidgets;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class OnceCancelHandler extends BaseResumeHandler {
    /**
     * The field name string must match the declared field exactly; otherwise creating the updater
     * fails when the class is initialised.
     */
    public static final AtomicIntegerFieldUpdater INVOKED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(OnceCancelHandler.class, "_invoked$volatile");
    private volatile int _invoked$volatile = 0;
    public final CompletionCallback handler;

    @Override
    public final boolean isCancellable() {
        return true;
    }

    public OnceCancelHandler(CompletionCallback handler) {
        this.handler = handler;
    }

    @Override
    public final void cancelOnce(Throwable cause) {
        // Only the first call reaches the handler.
        if (INVOKED_UPDATER.compareAndSet(this, 0, 1)) {
            this.handler.invoke(cause);
        }
    }
}
