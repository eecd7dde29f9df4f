/*
 * Wraps a Runnable so it can be submitted to an executor and later disposed, keeping its state in
 * a three-slot atomic array: slot 0 holds the owning TaskObserver, slot 1 the executor's Future or
 * a marker, and slot 2 the thread running the task. setFuture, dispose and run may race in any
 * order, so each updates the slots with compare-and-set loops. The markers record who got there
 * first, so a late setFuture cancels at once and the observer removal runs at most once.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class CancellableFutureTask extends AtomicReferenceArray implements Runnable, Callable, Disposable2 {
    public final Runnable task;

    /**
     * The four markers are compared by identity only; their contents never matter.
     */
    public static final Object cancelMarker = new Object();
    public static final Object disposedMarker = new Object();
    public static final Object doneMarker = new Object();
    public static final Object interruptMarker = new Object();

    public CancellableFutureTask(Runnable runnable, TaskObserver taskObserver) {
        super(3);

        this.task = runnable;
        this.lazySet(0, taskObserver);
    }

    /**
     * Stores the Future unless slot 1 already holds a marker. After a dispose, the future is
     * cancelled at once, interrupting only if the interrupt marker was set. After run has
     * finished, nothing is done.
     */
    public final void setFuture(Future future) {
        Object obj;
        do {
            obj = this.get(1);
            if (obj == disposedMarker) {
                return;
            }
            if (obj == cancelMarker) {
                future.cancel(false);
                return;
            }
            if (obj == interruptMarker) {
                future.cancel(true);
                return;
            }
        }
        while (!this.compareAndSet(1, obj, future));
    }

    @Override
    public final void dispose() {
        Object object;

        while (true) {
            object = this.get(1);
            if (object == disposedMarker || object == cancelMarker || object == interruptMarker) {
                break;
            }

            // Interrupt only when disposed from a thread other than the one running the task
            boolean interrupt = get(2) != Thread.currentThread();
            Object marker = interrupt
                    ? interruptMarker
                    : cancelMarker;

            if (compareAndSet(1, object, marker)) {
                if (object != null) {
                    ((Future) object).cancel(interrupt);
                }
                break;
            }
        }

        // Removes this task from the observer at most once; a null, done or disposed slot 0 means
        // there is nothing left to remove.
        while (true) {
            object = this.get(0);
            if (object == disposedMarker || object == doneMarker || object == null) {
                return;
            }

            if (compareAndSet(0, object, doneMarker)) {
                ((TaskObserver) object).remove(this);
                return;
            }
        }
    }

    @Override
    public final Object call() {
        run();
        return null;
    }

    @Override
    public final void run() {
        Object object;
        this.lazySet(2, Thread.currentThread());

        Throwable throwable;
        try {
            try {
                this.task.run();
            } catch (Throwable e) {
                throwable = e;
                ErrorHandler.handle(throwable);
            }
        } finally {
            // Clears the running thread first, so a dispose arriving after this point cancels
            // without interrupting.
            this.lazySet(2, null);

            object = this.get(0);
            if (object != doneMarker && this.compareAndSet(0, object, disposedMarker) && object != null) {
                ((TaskObserver) object).remove(this);
            }

            // Marks slot 1 disposed so a later setFuture ignores its future, but keeps a cancel or
            // interrupt marker already left by dispose.
            while (true) {
                object = get(1);
                if (object == cancelMarker || object == interruptMarker || this.compareAndSet(1, object, disposedMarker)) {
                    break;
                }
            }
        }
    }
}
