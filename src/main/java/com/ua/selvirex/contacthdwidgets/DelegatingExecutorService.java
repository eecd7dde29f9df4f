/*
 * Wraps a ThreadPoolExecutor as an ExecutorService that is also AutoCloseable, so a pool can be
 * used in try-with-resources. Every ExecutorService method passes straight to the wrapped pool.
 * close shuts the pool down and blocks until it terminates, returning at once if it has already
 * terminated. If the waiting thread is interrupted, close switches to shutdownNow, keeps waiting,
 * and restores the thread's interrupt flag before returning.
 */
package com.ua.selvirex.contacthdwidgets;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingExecutorService implements ExecutorService, AutoCloseable {

    /**
     * Ten seconds expressed in milliseconds, which is 10000.
     */
    public static final long awaitTimeoutMillis = TimeUnit.SECONDS.toMillis(10);

    public static volatile int instanceCount = 0;

    public final ThreadPoolExecutor delegate;

    public DelegatingExecutorService(ThreadPoolExecutor delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return delegate.awaitTermination(timeout, unit);
    }

    @Override
    public void close() {
        // The common ForkJoinPool must stay running, so close returns here without shutting
        // anything down.
        if ((Object) this == ForkJoinPool.commonPool()) {
            return;
        }
        ThreadPoolExecutor threadPoolExecutor = this.delegate;
        // A pool that has already terminated needs neither a shutdown nor a wait.
        boolean terminated = threadPoolExecutor.isTerminated();
        if (terminated) {
            return;
        }
        // shutdown stops the pool from taking new tasks but lets queued and running ones finish,
        // and the loop below waits for them.
        shutdown();
        boolean interrupted = false;
        // Wait until terminated; on the first interrupt force a shutdown and restore the flag afterwards
        while (!terminated) {
            try {
                // Each wait lasts at most one day, and the loop repeats until awaitTermination
                // reports true, so close blocks for as long as tasks keep running.
                terminated = threadPoolExecutor.awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException e) {
                if (!interrupted) {
                    // Only the first interrupt escalates to shutdownNow, which interrupts running
                    // tasks and drops queued ones. Later interrupts are absorbed and the wait
                    // simply continues.
                    shutdownNow();
                    interrupted = true;
                }
            }
        }
        // awaitTermination consumed the interrupt status when it threw, so it is set again for the
        // caller to see.
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public void execute(Runnable command) {
        this.delegate.execute(command);
    }

    @Override
    public List invokeAll(Collection tasks) throws InterruptedException {
        return this.delegate.invokeAll(tasks);
    }

    @Override
    public Object invokeAny(Collection tasks) throws InterruptedException, ExecutionException {
        return this.delegate.invokeAny(tasks);
    }

    @Override
    public boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    @Override
    public void shutdown() {
        this.delegate.shutdown();
    }

    @Override
    public List shutdownNow() {
        return this.delegate.shutdownNow();
    }

    @Override
    public Future submit(Runnable task) {
        return this.delegate.submit(task);
    }

    @Override
    public String toString() {
        return this.delegate.toString();
    }

    @Override
    public List invokeAll(Collection tasks, long timeout, TimeUnit unit) throws InterruptedException {
        return this.delegate.invokeAll(tasks, timeout, unit);
    }

    @Override
    public Object invokeAny(Collection tasks, long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.invokeAny(tasks, timeout, unit);
    }

    @Override
    public Future submit(Runnable task, Object result) {
        return this.delegate.submit(task, result);
    }

    @Override
    public Future submit(Callable task) {
        return this.delegate.submit(task);
    }
}
