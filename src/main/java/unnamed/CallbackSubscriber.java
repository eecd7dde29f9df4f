/*
 * Subscriber that routes stream events to callbacks and keeps its upstream subscription as its own
 * AtomicReference value. onSubscribe accepts a subscription through SubscriptionStates.setOnce and
 * then runs RequestAllConsumer.INSTANCE on itself. onNext passes values on until the reference
 * holds the CANCELLED marker. onComplete and onError set that marker before running their
 * callback, so events after the first terminal one skip the callbacks, and a late error goes to
 * ErrorHandler instead.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackSubscriber extends AtomicReference implements Observer2, StreamSubscription, DisposableResource {
    public final CompletionAction onCompleteAction;
    public final ValueConsumer onErrorAction;
    public final ValueConsumer onNextAction;
    public final ValueConsumer onSubscribeAction;

    public CallbackSubscriber(ValueConsumer onNextAction, ValueConsumer onErrorAction, CompletionAction onCompleteAction) {
        this.onNextAction = onNextAction;
        this.onErrorAction = onErrorAction;
        this.onCompleteAction = onCompleteAction;
        this.onSubscribeAction = RequestAllConsumer.INSTANCE;
    }

    @Override
    public final void onComplete() {
        if (get() != SubscriptionStates.CANCELLED) {
            // The marker is written before the callback runs, so a terminal event raised from
            // inside the callback is not delivered a second time.
            lazySet(SubscriptionStates.CANCELLED);
            try {
                this.onCompleteAction.run();
            } catch (Throwable th) {
                FatalErrors.throwIfFatal(th);
                ErrorHandler.reportError(th);
            }
        }
    }

    @Override
    public final void onSubscribe(StreamSubscription subscription) {
        if (SubscriptionStates.setOnce(this, subscription)) {
            try {
                this.onSubscribeAction.accept(this);
            } catch (Throwable th) {
                FatalErrors.throwIfFatal(th);
                // A throwing subscribe action cancels the new subscription and is delivered
                // through onError, which also marks this subscriber cancelled.
                subscription.cancel();
                onError(th);
            }
        }
    }

    @Override
    public final void dispose() {
        SubscriptionStates.dispose(this);
    }

    @Override
    public final void cancel() {
        SubscriptionStates.dispose(this);
    }

    @Override
    public final void request(long j) {
        ((StreamSubscription) get()).request(j);
    }

    @Override
    public final void onNext(Object value) {
        if (get() != SubscriptionStates.CANCELLED) {
            try {
                this.onNextAction.accept(value);
            } catch (Throwable th) {
                // A throwing onNext callback cancels upstream and becomes an onError.
                FatalErrors.throwIfFatal(th);
                ((StreamSubscription) get()).cancel();
                onError(th);
            }
        }
    }

    @Override
    public final void onError(Throwable th) {
        if (get() != SubscriptionStates.CANCELLED) {
            lazySet(SubscriptionStates.CANCELLED);
            try {
                this.onErrorAction.accept(th);
            } catch (Throwable th2) {
                FatalErrors.throwIfFatal(th2);
                // The original error and the callback's own failure are reported together in one
                // CombinedException.
                ErrorHandler.reportError(new CombinedException(th, th2));
            }
        } else {
            ErrorHandler.reportError(th);
        }
    }
}
