/*
 * Starts a thread at construction that waits up to timeoutMillis on a one-count latch and calls
 * onTimeout on the owner if the wait expires or is interrupted, then sets timedOut. The owner is
 * held weakly, so a collected owner gets no callback and timedOut stays false.
 */
package com.ua.selvirex.contacthdwidgets;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class WeakTimeoutThread extends Thread {
    public final WeakReference ownerRef;
    public final CountDownLatch startedLatch;
    public final long timeoutMillis;
    public boolean timedOut;

    public WeakTimeoutThread(TimeoutClient mb, long j) {
        super();
        this.ownerRef = new WeakReference(mb);
        this.timeoutMillis = j;
        this.startedLatch = new CountDownLatch(1);
        this.timedOut = false;
        // Because the thread starts inside the constructor, the wait begins at once; counting
        // startedLatch down before timeoutMillis ends the wait without a callback.
        start();
    }

    @Override
    public final void run() {
        WeakReference ownerRef = this.ownerRef;
        try {
            // Notifies the owner if the latch is not released in time.
            if (!this.startedLatch.await(this.timeoutMillis, TimeUnit.MILLISECONDS)) {
                TimeoutClient metrics = (TimeoutClient) ownerRef.get();
                if (metrics != null) {
                    metrics.onTimeout();
                    this.timedOut = true;
                }
            }
        } catch (InterruptedException e) {
            TimeoutClient metrics2 = (TimeoutClient) ownerRef.get();
            if (metrics2 != null) {
                metrics2.onTimeout();
                this.timedOut = true;
            }
        }
    }
}
