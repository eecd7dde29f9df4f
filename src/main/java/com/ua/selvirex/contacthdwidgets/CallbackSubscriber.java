/*
 * Stream subscriber that hands each signal to a stored callback. It extends AtomicReference to
 * hold the upstream subscription, and the SubscriptionUtil.CANCELLED sentinel in that reference
 * marks it finished, whether by cancel, dispose, completion or error. Once the sentinel is in
 * place, onNext and onComplete do nothing and onError only reports the throwable. A failure inside
 * the item or subscribe callback cancels upstream and is turned into onError.
 */
package com.ua.selvirex.contacthdwidgets;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackSubscriber extends AtomicReference implements StreamObserver, StreamSubscription, CancellableRunnable {
    public final CompletionAction onCompleteAction;
    public final ValueConsumer onErrorAction;
    public final ValueConsumer onNextAction;
    public final UnboundedRequest onSubscribeAction;

    public CallbackSubscriber(ValueConsumer valueConsumer, ValueConsumer valueConsumer2, CompletionAction completionAction) {
        this.onNextAction = valueConsumer;
        this.onErrorAction = valueConsumer2;
        this.onCompleteAction = completionAction;
        this.onSubscribeAction = UnboundedRequest.INSTANCE;
    }

    /**
     * Setting CANCELLED before running the action makes any later onNext, onComplete or onError
     * find a finished subscriber.
     */
    @Override
    public final void onComplete() {
        if (this.get() != SubscriptionUtil.CANCELLED) {
            this.lazySet(SubscriptionUtil.CANCELLED);
            try {
                this.onCompleteAction.run();
            } catch (Throwable throwable) {
                ActivityTargets.throwIfFatal(throwable);
                GeneralUtils.reportError(throwable);
            }
        }
    }

    /**
     * setOnce stores the subscription only if none is set yet; the subscribe action
     * (UnboundedRequest.INSTANCE) then runs with this subscriber, and if it throws, upstream is
     * cancelled before the error is delivered.
     */
    @Override
    public final void onSubscribe(StreamSubscription subscription) {
        if (SubscriptionUtil.setOnce(this, subscription)) {
            try {
                this.onSubscribeAction.accept(this);
            } catch (Throwable throwable) {
                ActivityTargets.throwIfFatal(throwable);
                subscription.cancel();
                this.onError(throwable);
            }
        }
    }

    @Override
    public final void dispose() {
        SubscriptionUtil.cancelReference(this);
    }

    @Override
    public final void cancel() {
        SubscriptionUtil.cancelReference(this);
    }

    /**
     * Forwards demand to the stored subscription, so onSubscribe must have stored one first.
     */
    @Override
    public final void request(long j) {
        ((StreamSubscription)this.get()).request(j);
    }

    @Override
    public final void onNext(Object object) {
        if (this.get() != SubscriptionUtil.CANCELLED) {
            try {
                this.onNextAction.accept(object);
            } catch (Throwable throwable) {
                ActivityTargets.throwIfFatal(throwable);
                ((StreamSubscription)this.get()).cancel();
                this.onError(throwable);
            }
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        if (this.get() != SubscriptionUtil.CANCELLED) {
            this.lazySet(SubscriptionUtil.CANCELLED);
            try {
                this.onErrorAction.accept(throwable);
            } catch (Throwable throwable2) {
                ActivityTargets.throwIfFatal(throwable2);
                GeneralUtils.reportError(new CompositeException(throwable, throwable2));
            }
        }
        else {
            GeneralUtils.reportError(throwable);
        }
    }
}
