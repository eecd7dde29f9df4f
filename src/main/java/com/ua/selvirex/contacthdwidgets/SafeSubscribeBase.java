/*
 * Publisher base whose subscribeSafely runs the subclass's subscribeActual and lets non-fatal
 * failures escape only as NullPointerException.
 */
package com.ua.selvirex.contacthdwidgets;

import io.reactivex.rxjava3.core.FlowableSubscriber;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public abstract class SafeSubscribeBase implements Publisher {
    /**
     * Read once from the rx2.buffer-size system property, defaulting to 128 and never below 1; a
     * value of 0 yields 1.
     */
    public static final int bufferSize = Math.max(1, Integer.getInteger("rx2.buffer-size", 128).intValue());

    public final void subscribeSafely(FlowableSubscriber subscriber) {
        try {
            subscribeActual(subscriber);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            RxJavaPlugins.onError(th);
            // Non-fatal failures, already reported to RxJavaPlugins, are rethrown as the cause of
            // a NullPointerException, as the message states.
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(th);
            throw nullPointerException;
        }
    }

    public abstract void subscribeActual(Subscriber subscriber);
}
