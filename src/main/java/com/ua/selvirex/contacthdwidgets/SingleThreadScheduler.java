/*
 * A scheduler backed by one scheduled executor thread from a shared daemon-style factory, so each
 * worker and direct task of an instance runs on that single thread. The executor lives in an
 * AtomicReference that is read on every call. Direct tasks wrap the Runnable and store the
 * resulting Future so the returned handle can cancel it. If the executor rejects a task, the error
 * is reported and a no-op handle is returned.
 */
package com.ua.selvirex.contacthdwidgets;

import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleThreadScheduler extends Scheduler {

    public static final PriorityThreadFactory THREAD_FACTORY;

    public final AtomicReference executor;

    static {
        ScheduledExecutorService shutdown = Executors.newScheduledThreadPool(0);
        shutdown.shutdown();
        // The priority comes from rx2.single-priority, with 5 as the default, and is clamped to
        // the range 1 to 10. For example, 0 becomes 1 and 15 becomes 10.
        int priority = Math.max(1, Math.min(10, Integer.getInteger("rx2.single-priority", 5).intValue()));
        THREAD_FACTORY = new PriorityThreadFactory("RxSingleScheduler", priority, true);
    }

    public SingleThreadScheduler() {
        this.executor = new AtomicReference();
        boolean enabled = SchedulerPurgeHelper.purgeEnabled;
        ScheduledExecutorService newScheduledThreadPool = Executors.newScheduledThreadPool(1, THREAD_FACTORY);
        // When purging is enabled, the executor is registered in
        // SchedulerPurgeHelper.purgeRegistry, keyed by itself.
        if (SchedulerPurgeHelper.purgeEnabled && newScheduledThreadPool instanceof ScheduledThreadPoolExecutor) {
            ScheduledThreadPoolExecutor exec = (ScheduledThreadPoolExecutor) newScheduledThreadPool;
            SchedulerPurgeHelper.purgeRegistry.put(exec, newScheduledThreadPool);
        }
        AtomicReference atomicReference = executor;
        ScheduledExecutorService executor = newScheduledThreadPool;
        // lazySet stores the executor with ordered rather than full volatile semantics; the
        // constructor is the only writer in this class.
        atomicReference.lazySet(executor);
    }

    @Override
    public final Worker createWorker() {
        // Every worker shares this scheduler's single executor.
        return new SingleWorker((ScheduledExecutorService) executor.get());
    }

    @Override
    public final CancellableRunnable scheduleDirect(Runnable runnable, long j, TimeUnit timeUnit) {
        ScheduledDirectTask directTask = new ScheduledDirectTask(runnable);
        AtomicReference atomicReference = executor;
        try {
            // A delay of zero or less submits the task at once; a positive delay schedules it
            // after j units of timeUnit.
            directTask.setFuture(j <= 0 ? ((ScheduledExecutorService) atomicReference.get()).submit(directTask) : ((ScheduledExecutorService) atomicReference.get()).schedule(directTask, j, timeUnit));
            return directTask;
        } catch (RejectedExecutionException e) {
            GeneralUtils.reportError(e);
            return NoOpCancellable.INSTANCE;
        }
    }

    @Override
    public final CancellableRunnable schedulePeriodicallyDirect(ScheduledAction task, long initialDelay, long period, TimeUnit unit) {
        NoOpCancellable INSTANCE = NoOpCancellable.INSTANCE;
        AtomicReference atomicReference = executor;
        // scheduleAtFixedRate throws IllegalArgumentException for a period of zero or less. Such
        // tasks therefore go to InstantPeriodicTask on the same executor, started at once or after
        // initialDelay.
        if (period <= 0) {
            ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) atomicReference.get();
            InstantPeriodicTask instantTask = new InstantPeriodicTask(task, scheduledExecutorService);
            try {
                instantTask.setFuture(initialDelay <= 0 ? scheduledExecutorService.submit(instantTask) : scheduledExecutorService.schedule(instantTask, initialDelay, unit));
                return instantTask;
            } catch (RejectedExecutionException e) {
                GeneralUtils.reportError(e);
                return INSTANCE;
            }
        }
        PeriodicDirectTask periodicTask = new PeriodicDirectTask(task);
        try {
            // A positive period uses fixed-rate scheduling, so each run starts one period after
            // the previous start, not after the previous run ends.
            periodicTask.setFuture(((ScheduledExecutorService) atomicReference.get()).scheduleAtFixedRate(periodicTask, initialDelay, period, unit));
            return periodicTask;
        } catch (RejectedExecutionException e) {
            GeneralUtils.reportError(e);
            return INSTANCE;
        }
    }
}
