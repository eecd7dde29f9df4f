/*
 * Adapts two callbacks into a stream observer that also serves as its own cancel handle, keeping
 * the upstream subscription in its atomic reference. onSubscribe stores that subscription once,
 * and onNext forwards values to the first consumer until the reference holds the disposed marker.
 * onError and onComplete store the marker before doing anything else, so later signals are
 * ignored. Errors that arrive after disposal, or that the error consumer throws, go to the global
 * error reporter.
 */
package com.ua.selvirex.contacthdwidgets;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackObserver extends AtomicReference implements StreamObserver, CancellableRunnable {

    public final ValueConsumer onNextConsumer;
    public final ValueConsumer onErrorConsumer;
    public final CompletionAction onCompleteAction;
    public final SubscriptionConsumer onSubscribeConsumer;

    /**
     * Only the value and error callbacks are supplied by the caller; the completion and
     * subscription hooks come from shared fields on CursorReader.
     */
    public CallbackObserver(ValueConsumer onNext, ValueConsumer onError) {
        CompletionAction onComplete = CursorReader.emptyAction;
        SubscriptionConsumer onSubscribe = CursorReader.emptySubscriptionConsumer;
        this.onNextConsumer = onNext;
        this.onErrorConsumer = onError;
        this.onCompleteAction = onComplete;
        this.onSubscribeConsumer = onSubscribe;
    }

    @Override
    public final void onComplete() {
        if (!isDisposed()) {
            // The marker is set before any callback runs, so a terminal event is handled at most
            // once and a later onError falls through to the global reporter.
            lazySet(DisposableState.DISPOSED);
            try {
                this.onCompleteAction.getClass();
            } catch (Throwable e) {
                ActivityTargets.throwIfFatal(e);
                GeneralUtils.reportError(e);
            }
        }
    }

    @Override
    public final void onSubscribe(CancellableRunnable subscription) {
        // setOnce decides whether this subscription is accepted, and the hook runs only when it
        // is; a failing hook cancels the subscription and is turned into onError.
        if (DisposableState.setOnce(this, subscription)) {
            try {
                this.onSubscribeConsumer.getClass();
            } catch (Throwable e) {
                ActivityTargets.throwIfFatal(e);
                subscription.dispose();
                onError(e);
            }
        }
    }

    @Override
    public final void dispose() {
        DisposableState.dispose(this);
    }

    public final boolean isDisposed() {
        // Disposed means the reference holds the shared marker, not just any value, so a fresh
        // observer whose reference is still empty does not count as disposed.
        return get() == DisposableState.DISPOSED;
    }

    @Override
    public final void onNext(Object o) {
        if (!isDisposed()) {
            try {
                this.onNextConsumer.accept(o);
            } catch (Throwable e) {
                // A throwing consumer cancels the stored upstream and then terminates through
                // onError, so no further values are delivered.
                ActivityTargets.throwIfFatal(e);
                ((CancellableRunnable) get()).dispose();
                onError(e);
            }
        }
    }

    @Override
    public final void onError(Throwable e) {
        boolean isDisposed = isDisposed();
        if (!isDisposed) {
            lazySet(DisposableState.DISPOSED);
            try {
                this.onErrorConsumer.accept(e);
            } catch (Throwable secondary) {
                ActivityTargets.throwIfFatal(secondary);
                // When the error consumer itself throws, the original and the new error are
                // wrapped together so that neither is lost.
                GeneralUtils.reportError(new CompositeException(e, secondary));
            }
            return;
        }
        // This observer has already terminated, so the error cannot reach the consumer and is
        // passed to the global reporter instead of being dropped.
        GeneralUtils.reportError(e);
    }
}
