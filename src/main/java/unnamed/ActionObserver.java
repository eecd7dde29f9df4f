package unnamed;

import io.reactivex.rxjava3.internal.functions.Functions;

/**
 * The end observer of a chain subscribed with an action only (RxJava's
 * CallbackCompletableObserver(Action)): the action runs on completion, or on a value, and an
 * error goes to the Rx error handler as not handled.
 */
public final class ActionObserver extends CallbackObserver {
    public ActionObserver(Object onComplete) {
        super(Functions.ON_ERROR_MISSING, onComplete, (byte) 0);
    }
}
