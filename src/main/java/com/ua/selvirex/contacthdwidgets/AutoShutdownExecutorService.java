package com.ua.selvirex.contacthdwidgets;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;

/**
 * Forwards lifecycle calls to the delegate but builds its own tasks, so every submit returns a
 * ListenableResult.
 */
public class AutoShutdownExecutorService extends AbstractExecutorService implements ListenableExecutor, AutoCloseable {
    public final ExecutorService delegate;

    public AutoShutdownExecutorService(ExecutorService permitExecutorService) {
        // A null delegate is rejected at construction.
        if (permitExecutorService != null) {
            this.delegate = permitExecutorService;
            return;
        }
        throw new NullPointerException();
    }

    @Override
    public final boolean awaitTermination(long j, TimeUnit timeUnit) throws InterruptedException {
        return this.delegate.awaitTermination(j, timeUnit);
    }

    @Override
    public final void close() {
        // Waits in one-day steps until the delegate terminates. The first interrupt escalates to
        // shutdownNow and later ones are absorbed. The interrupt flag is restored before
        // returning.
        if (this != ForkJoinPool.commonPool()) {
            boolean isTerminated = isTerminated();
            if (!isTerminated) {
                shutdown();
                boolean interrupted = false;
                while (!isTerminated) {
                    try {
                        isTerminated = awaitTermination(1, TimeUnit.DAYS);
                    } catch (InterruptedException unused) {
                        if (!interrupted) {
                            shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        this.delegate.execute(runnable);
    }

    @Override
    public final boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    @Override
    public final RunnableFuture newTaskFor(Runnable runnable, Object obj) {
        // The runnable is adapted to a callable that returns obj on success.
        return new ListenableTask(Executors.callable(runnable, obj));
    }

    @Override
    public final void shutdown() {
        this.delegate.shutdown();
    }

    @Override
    public final List shutdownNow() {
        return this.delegate.shutdownNow();
    }

    @Override
    public final Future submit(Runnable runnable) {
        // AbstractExecutorService.submit builds the task through newTaskFor. This cast holds only
        // while both newTaskFor overloads return ListenableTask.
        return (ListenableResult) super.submit(runnable);
    }

    @Override
    public final String toString() {
        return super.toString() + "[" + this.delegate + "]";
    }

    @Override
    public final RunnableFuture newTaskFor(Callable callable) {
        return new ListenableTask(callable);
    }

    @Override
    public final Future submit(Runnable runnable, Object obj) {
        return (ListenableResult) super.submit(runnable, obj);
    }

    @Override
    public final Future submit(Callable callable) {
        return (ListenableResult) super.submit(callable);
    }
}
