/*
 * Future that keeps its state in a DelegateFuture and holds its FutureCompleter only weakly; every
 * query and listener call goes to the delegate. A successful cancel also clears the completer's
 * tag and future and completes its cancellationFuture with null.
 */
package com.ua.selvirex.contacthdwidgets;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class WeakCancellableFuture implements ListenableFutureValue {

    public final DelegateFuture future = new DelegateFuture(this);
    /**
     * A weak reference, so this future does not keep the completer reachable; once the completer
     * is collected, cancel skips the cleanup.
     */
    public final WeakReference ownerRef;

    public WeakCancellableFuture(FutureCompleter cancellationToken) {
        this.ownerRef = new WeakReference<>(cancellationToken);
    }

    /**
     * The completer is fetched before cancelling so it stays reachable during the call. Cleanup
     * runs only when the delegate's cancel returns true, so a cancel the delegate refuses leaves
     * the completer untouched.
     */
    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        FutureCompleter cancellationToken = (FutureCompleter) this.ownerRef.get();
        boolean cancelled = this.future.cancel(mayInterruptIfRunning);
        if (cancelled && cancellationToken != null) {
            cancellationToken.tag = null;
            cancellationToken.future = null;
            cancellationToken.cancellationFuture.complete(null);
        }
        return cancelled;
    }

    @Override
    public final void addListener(ListenerTask listener, TaskExecutor executor) {
        this.future.addListener(listener, executor);
    }

    @Override
    public final Object get() throws InterruptedException {
        return this.future.get();
    }

    /**
     * Tests the delegate's stored value directly for CancelledState instead of asking the
     * delegate.
     */
    @Override
    public final boolean isCancelled() {
        return this.future.value instanceof CancelledState;
    }

    @Override
    public final boolean isDone() {
        return this.future.isDone();
    }

    @Override
    public final String toString() {
        return this.future.toString();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        return this.future.get(timeout, unit);
    }
}
