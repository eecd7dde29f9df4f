/*
 * Completes a ResultSink when an asynchronous step finishes, passing on either the failure or a
 * fixed result. When waitForResult is set, it first starts a new thread that gets the pending
 * operation and a latch, then blocks the calling thread for at most two seconds before delivering
 * the result.
 */
package com.ua.selvirex.contacthdwidgets;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class TimedCompletionListener implements ComponentProvider {

    public final PendingOperation source;
    public final ResultSink taskSource;
    public final boolean waitForResult;
    public final CompletionResult result;

    public TimedCompletionListener(PendingOperation source, ResultSink taskSource, boolean waitForResult, CompletionResult result) {
        this.source = source;
        this.taskSource = taskSource;
        this.waitForResult = waitForResult;
        this.result = result;
    }

    @Override
    public final void onComplete(Exception exception) {
        try {
            ResultSink sink = this.taskSource;
            // A failure goes straight to the sink, and the fixed result is then never delivered.
            if (exception != null) {
                sink.setException(exception);
                return;
            }
            if (this.waitForResult) {
                final CountDownLatch countDownLatch = new CountDownLatch(1);
                new Thread(new IndexedRunnable(this.source, 17, countDownLatch)).start();
                TimeUnit timeUnit = TimeUnit.SECONDS;
                ExecutorService executorService = BackgroundExecutors.executor;
                // Waits up to two seconds without giving up on interrupts, restoring the flag afterwards
                boolean interrupted = false;
                try {
                    long remainingNanos = timeUnit.toNanos(2L);
                    long deadline = System.nanoTime() + remainingNanos;
                    while (true) {
                        try {
                            // If two seconds pass before the latch reaches zero, await returns
                            // false and the loop still breaks, so the result is delivered either
                            // way.
                            countDownLatch.await(remainingNanos, TimeUnit.NANOSECONDS);
                            break;
                        } catch (InterruptedException ignored) {
                        }
                        interrupted = true;
                        // Remaining time is recomputed from the fixed deadline so interrupts do
                        // not extend the wait; an interrupt after 0.5 s leaves 1.5 s.
                        remainingNanos = deadline - System.nanoTime();
                    }
                } finally {
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
                sink.setResult(this.result);
            } else {
                sink.setResult(this.result);
            }
        } catch (Throwable thrown) {
            // Lets checked exceptions thrown by the sink leave onComplete, whose signature
            // declares none.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
