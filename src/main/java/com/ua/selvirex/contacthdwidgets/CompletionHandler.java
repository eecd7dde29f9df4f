/*
 * Handles a completion signal in one of three ways, chosen by kind. Kind 0 cancels a suspended
 * continuation, or hands the cause to its pending reusable state. Kind 1 passes the throwable to a
 * callback. Higher kinds resume a continuation with the result stored under this handler's key.
 * Only kind 0 reports itself reusable.
 */
package com.ua.selvirex.contacthdwidgets;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class CompletionHandler extends BaseResumeHandler {
    /**
     * Fixes the expected type of delegate: kind 0 needs a SuspendedContinuation, 1 a
     * CompletionCallback, and any other value a ResumableContinuation.
     */
    public final int kind;
    public final Object delegate;

    public CompletionHandler(int i2, Object obj) {
        this.kind = i2;
        this.delegate = obj;
    }

    @Override
    public final boolean isReusable() {
        switch (this.kind) {
            case 0:
                return true;
            case 1:
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void resumeWithException(Throwable th) {
        switch (this.kind) {
            case 0: {
                SuspendedContinuation continuation = (SuspendedContinuation) this.delegate;
                // The cause is derived from the handler's key, not from th, which this branch
                // ignores.
                Throwable cancellationCause = continuation.cancellationCause(getKey());
                if (continuation.isReusable()) {
                    StringifiableValue stringifiableValue = (StringifiableValue) continuation.delegate;
                    AtomicReferenceFieldUpdater updater = StringifiableValue.updater;
                    // Try to hand the cause to a pending reusable state instead of cancelling now
                    postpone:
                    while (true) {
                        Object obj = updater.get(stringifiableValue);
                        MarkerToken marker = ActivityTargets.marker;
                        // While the field holds the marker, the code tries to swap in the cause.
                        // Success returns without cancelling. If another thread has replaced the
                        // marker, the outer loop reads the field again.
                        if (Checks.areEqual(obj, marker)) {
                            do {
                                if (updater.compareAndSet(stringifiableValue, marker, cancellationCause)) {
                                    return;
                                }
                            } while (updater.get(stringifiableValue) == marker);
                            continue;
                        }
                        // A Throwable already in the field means a cause is already pending, so
                        // this one is dropped and nothing is cancelled.
                        if (obj instanceof Throwable) {
                            return;
                        }
                        // Any other value is cleared to null. Once that swap succeeds, the loop
                        // exits and the continuation is cancelled.
                        do {
                            if (updater.compareAndSet(stringifiableValue, obj, null)) {
                                break postpone;
                            }
                        } while (updater.get(stringifiableValue) == obj);
                    }
                }
                continuation.cancel(cancellationCause);
                if (!continuation.isReusable()) {
                    continuation.detachChild();
                }
                return;
            }
            case 1:
                ((CompletionCallback) this.delegate).invoke(th);
                return;
            default: {
                SuspendedContinuation resumableContinuation = (ResumableContinuation) this.delegate;
                ResultKey resultKey = getKey();
                // This branch ignores th too; the outcome is whatever the results map holds for
                // this key. A Failure resumes with its cause as an exception. Anything else,
                // including a missing entry read as null, resumes as a success value.
                Object obj2 = ResultKey.results.get(resultKey);
                if (obj2 instanceof Failure) {
                    resumableContinuation.resumeWith(WidgetUtils3.toFailure(((Failure) obj2).cause));
                } else {
                    resumableContinuation.resumeWith(DbUtil.toSuccess(obj2));
                }
                return;
            }
        }
    }
}
