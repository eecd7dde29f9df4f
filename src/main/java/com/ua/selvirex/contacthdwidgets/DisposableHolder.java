/*
 * Wraps a one-shot cleanup action in an AtomicReference: cancel clears the reference and runs the
 * action, so the action runs at most once, even under concurrent calls. A null reference means the
 * holder is disposed.
 */
package com.ua.selvirex.contacthdwidgets;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds an action that runs once on cancel: kind 0 holds a ThrowingRunnable, any other kind a Runnable.
 */
public final class DisposableHolder extends AtomicReference implements CancellableRunnable {
    public final int kind;

    public DisposableHolder(int kind, Object initialValue) {
        super(initialValue);
        this.kind = kind;
    }

    public final boolean isDisposed() {
        return get() == null;
    }

    @Override
    public final void cancel() {
        Object obj;
        // The plain get is a cheap early exit; getAndSet(null) decides which caller wins, so only
        // the thread that gets back a non-null old value runs the action.
        if (get() != null && (obj = getAndSet(null)) != null) {
            switch (kind) {
                case 0:
                    try {
                        ((ThrowingRunnable) obj).run();
                    } catch (Throwable e) {
                        // Throwables from the action are rethrown unchecked; the reference is
                        // already null, so an action that fails is not run again.
                        throw ThrowableUtils.asRuntimeException(e);
                    }
                    break;
                default:
                    ((Runnable) obj).run();
                    break;
            }
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 1:
                return "RunnableDisposable(disposed=" + isDisposed() + ", " + get() + ')';
            default:
                return super.toString();
        }
    }
}
