/*
 * Holds the Future of a scheduled run in an atomic reference and lets it be cancelled from any
 * thread. Two shared sentinel tasks mark the finished and disposed states. setFuture stores a real
 * future by compare-and-set unless a sentinel is already present, and if disposed was reached
 * first, it cancels the incoming future instead. dispose swaps in the disposed sentinel and
 * cancels whatever real future it replaced.
 */
package com.ua.selvirex.contacthdwidgets;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

public abstract class FutureDisposable extends AtomicReference<Future> implements CancellableRunnable {
    public static final FutureTask finished = new FutureTask(Actions.EMPTY_RUNNABLE, null);
    public static final FutureTask disposed = new FutureTask(Actions.EMPTY_RUNNABLE, null);
    public Thread runner;
    public final Runnable runnable;

    public FutureDisposable(Runnable runnable) {
        this.runnable = runnable;
    }

    public final void setFuture(Future future) {
        Future future2;
        do {
            future2 = (Future) get();
            if (future2 == finished) {
                return;
            }
            if (future2 == disposed) {
                // The future is interrupted only when cancelled from a thread other than runner,
                // so a task that disposes itself is not interrupted mid-run.
                future.cancel(this.runner != Thread.currentThread());
                return;
            }
        } while (!compareAndSet(future2, future));
    }

    @Override
    public final void dispose() {
        Future future = (Future) get();
        if (future != finished) {
            FutureTask futureTask = disposed;
            // The compare-and-set lets only one disposer win. A null previous value means no
            // future was ever set, so there is nothing to cancel.
            if (future != futureTask && compareAndSet(future, futureTask) && future != null) {
                future.cancel(this.runner != Thread.currentThread());
            }
        }
    }
}
