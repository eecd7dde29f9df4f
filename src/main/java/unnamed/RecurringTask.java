/*
 * Runs a task over and over on a ScheduledExecutorService by resubmitting itself after each
 * successful run, and dispose cancels the whole chain. setFuture records the first scheduled
 * future in firstFuture, and each call stores the next submitted future in secondFuture. dispose
 * swaps both slots to the CANCELLED sentinel and cancels what they held, and any future stored
 * after that is cancelled at once. runner records the thread inside call, so no interrupt is
 * requested when cancelling from that same thread.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public final class RecurringTask implements Callable, Disposable2 {
    /**
     * Sentinel that marks a disposed slot; it is compared by identity only.
     */
    public static final FutureTask CANCELLED = new FutureTask(CursorExtKt.EMPTY_RUNNABLE, null);
    public final AtomicReference firstFuture;
    public final AtomicReference secondFuture;
    public final ScheduledExecutorService scheduler;
    public final Task2 task;
    public Thread runner;

    public RecurringTask(Task2 task, ScheduledExecutorService executor) {
        this.task = task;
        this.firstFuture = new AtomicReference();
        this.secondFuture = new AtomicReference();
        this.scheduler = executor;
    }

    public final void setFuture(Future future) {
        while (true) {
            AtomicReference atomicReference = this.firstFuture;
            Future future2 = (Future) atomicReference.get();
            if (future2 == CANCELLED) {
                // A disposed task cancels a late future at once; interruption is requested only
                // when the caller is not the thread currently inside call.
                future.cancel(this.runner != Thread.currentThread());
                return;
            }
            // The inner loop retries only while the slot still holds the value read; if another
            // thread changed it, the outer loop reads again and re-checks for CANCELLED.
            do {
                if (atomicReference.compareAndSet(future2, future)) {
                    return;
                }
            } while (atomicReference.get() == future2);
        }
    }

    @Override // unnamed.Disposable2
    public final void dispose() {
        FutureTask futureTask = CANCELLED;
        // getAndSet installs the sentinel before cancelling, so a setFuture or call racing with
        // dispose sees CANCELLED and cancels its own future.
        Future future = (Future) this.firstFuture.getAndSet(futureTask);
        if (future != null && future != futureTask) {
            future.cancel(this.runner != Thread.currentThread());
        }
        // The second slot holds the latest resubmission, so both slots must be swapped to stop the
        // chain.
        Future future2 = (Future) this.secondFuture.getAndSet(futureTask);
        if (future2 != null && future2 != futureTask) {
            future2.cancel(this.runner != Thread.currentThread());
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        this.runner = Thread.currentThread();
        try {
            // The task runs before resubmission, so a run that throws skips submit, ends the
            // chain, and sends the error to ErrorHandler.
            this.task.run();
            // submit queues the next run straight away, without any delay.
            Future future = this.scheduler.submit(this);
            AtomicReference atomicReference = this.secondFuture;
            while (true) {
                Future future2 = (Future) atomicReference.get();
                if (future2 == CANCELLED) {
                    future.cancel(this.runner != Thread.currentThread());
                    break;
                }
                do {
                    if (atomicReference.compareAndSet(future2, future)) {
                        // runner is cleared on every exit path, including the exception path.
                        this.runner = null;
                        return null;
                    }
                } while (atomicReference.get() == future2);
            }
            this.runner = null;
            return null;
        } catch (Throwable th) {
            this.runner = null;
            ErrorHandler.onError(th);
            return null;
        }
    }
}
