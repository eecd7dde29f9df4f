/*
 * Wraps a Runnable so it can run once on an executor and be cancelled from any thread. It
 * coordinates through compare-and-set on three atomic slots and four sentinels that are compared
 * by reference only. The owner creates the task with its container, submits it, and passes the
 * returned Future to setFuture, while cancelTask or dispose may race with both. Whichever of
 * cancelTask or run first swaps slot 0 away from the container calls remove on it. Slot 1 ends as
 * a cancel marker or FINISHED, so a Future that arrives late is cancelled or ignored to match.
 */
package com.ua.selvirex.contacthdwidgets;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReferenceArray;

// Slot 0 holds the parent container, slot 1 the future, slot 2 the running thread.
public final class CancellableTask extends AtomicReferenceArray implements Runnable, Callable, CancellableRunnable {

    /**
     * RUNNER_DONE and FINISHED are what slot 0 can change to, and FINISHED and both cancel markers
     * are what slot 1 can end as.
     */
    public static final Object RUNNER_DONE;
    public static final Object CANCELLED_INTERRUPT;
    public static final Object CANCELLED_NO_INTERRUPT;
    public static final Object FINISHED;
    public final Runnable task;

    static {
        RUNNER_DONE = new Object();
        CANCELLED_INTERRUPT = new Object();
        CANCELLED_NO_INTERRUPT = new Object();
        FINISHED = new Object();
    }

    public CancellableTask(Runnable task, TaskContainer runner) {
        super(3);
        this.task = task;
        lazySet(0, runner);
    }

    public final void setFuture(Future future) {
        while (true) {
            Object local = get(1);
            // If cancelTask already ran, the stored marker decides the interrupt flag; for
            // example, CANCELLED_INTERRUPT leads to future.cancel(true). A failed swap means
            // another thread changed the slot, so the loop reads it again.
            if (local == FINISHED) return;
            if (local == CANCELLED_NO_INTERRUPT) {
                future.cancel(false);
                return;
            }
            if (local == CANCELLED_INTERRUPT) {
                future.cancel(true);
                return;
            }

            if (compareAndSet(1, local, future)) return;
        }
    }

    @Override
    public final void dispose() {
        cancelTask();
    }

    public final void cancelTask() {
        boolean mayInterruptIfRunning;
        while (true) {
            Object future = get(1);
            if (future == FINISHED || future == CANCELLED_NO_INTERRUPT || future == CANCELLED_INTERRUPT) {
                break;
            }

            // The running thread is never interrupted by its own cancel call, so a task that
            // cancels itself passes false.
            if (get(2) != Thread.currentThread()) {
                mayInterruptIfRunning = true;
            } else {
                mayInterruptIfRunning = false;
            }

            Object local = (mayInterruptIfRunning) ? CANCELLED_INTERRUPT : CANCELLED_NO_INTERRUPT;
            if (compareAndSet(1, future, local)) {
                // Slot 1 is still null when setFuture has not run yet; setFuture later finds the
                // marker and cancels the future then.
                if (future != null) {
                    ((Future) future).cancel(mayInterruptIfRunning);
                }
                break;
            }
        }
        Object target;
        do {
            target = get(0);
            if (target == FINISHED || target == RUNNER_DONE || target == null) return;
        } while (!compareAndSet(0, target, RUNNER_DONE));
        TaskContainer runner = (TaskContainer) target;
        runner.remove(this);
    }

    @Override
    public final Object call() {
        run();
        return null;
    }

    @Override
    public final void run() {
        // Recording the thread lets a cancel from another thread choose interruption while the
        // task runs.
        lazySet(2, Thread.currentThread());

        try {
            task.run();
        } catch (Throwable throwable) {
            try {
                GeneralUtils.reportError(throwable);
            } catch (Throwable reportFailure) {
                lazySet(2, null);
                Object runner = get(0);
                if ((runner != RUNNER_DONE) && (compareAndSet(0, runner, FINISHED) && runner != null)) {
                    TaskContainer terminator = (TaskContainer) runner;
                    terminator.remove(this);
                }
                Object newTask;
                do {
                    newTask = get(1);
                    if (newTask == CANCELLED_NO_INTERRUPT || newTask == CANCELLED_INTERRUPT)  {
                        break;
                    }
                } while (!compareAndSet(1, newTask, FINISHED));
                throw reportFailure;
            }
        }

        lazySet(2, null);
        Object runner = get(0);
        if ((runner != RUNNER_DONE) && (compareAndSet(0, runner, FINISHED) && runner != null)) {
            TaskContainer terminator = (TaskContainer) runner;
            terminator.remove(this);
        }
        Object newTask;
        do {
            newTask = get(1);
            if (newTask == CANCELLED_NO_INTERRUPT || newTask == CANCELLED_INTERRUPT)  {
                break;
            }
        } while (!compareAndSet(1, newTask, FINISHED));
    }
}
