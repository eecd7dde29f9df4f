/*
 * Reacts to a Status in one of two modes, set by the constructor used. Mode 0 removes the stored
 * pending result from a ResultTracker's map. Mode 1 settles the TaskSource's task. A code of zero
 * or below consumes the pending result and sets a null task result. A positive code sets an
 * ApiException instead, which is a ResolvableApiException when the status's m field is non-null.
 */
package com.ua.selvirex.contacthdwidgets;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class ResultCallbackAdapter {
    public final int mode;
    public final Object target;
    public final Object callback;

    public ResultCallbackAdapter(ResultTracker tracker, BasePendingResult pendingResult) {
        this.mode = 0;
        this.callback = tracker;
        this.target = pendingResult;
    }

    public ResultCallbackAdapter(CursorUtil target, TaskSource taskSource, ResultMapper mapper) {
        this.mode = 1;
        this.target = target;
        this.callback = taskSource;
    }

    public final void onResult(Status status) {
        switch (this.mode) {
            case 0:
                ((Map) ((ResultTracker) this.callback).pendingResults).remove((BasePendingResult) this.target);
                return;
            default:
                // Status codes at or below zero count as success.
                if (status.k <= 0) {
                    Object pending = this.target;
                    TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                    BasePendingResult basePendingResult = (BasePendingResult) pending;
                    Intrinsics.checkState("Result has already been consumed.", !basePendingResult.r);
                    try {
                        // A zero timeout only checks whether the result is ready, without
                        // blocking. If it is not ready, the result is forced with Status.r, and an
                        // interrupt forces Status.p instead.
                        if (!basePendingResult.m.await(0L, timeUnit)) {
                            basePendingResult.M(Status.r);
                        }
                    } catch (InterruptedException interrupted) {
                        basePendingResult.M(Status.p);
                    }
                    Intrinsics.checkState("Result is not ready.", basePendingResult.N());
                    ResultValue result;
                    // The checks are repeated under the result's lock, then the value is taken and
                    // the consumed flag set. A second attempt therefore fails "Result has already
                    // been consumed."
                    synchronized (basePendingResult.l) {
                        Intrinsics.checkState("Result has already been consumed.", !basePendingResult.r);
                        Intrinsics.checkState("Result is not ready.", basePendingResult.N());
                        result = basePendingResult.p;
                        basePendingResult.p = null;
                        basePendingResult.r = true;
                    }
                    if (basePendingResult.o.getAndSet(null) != null) {
                        throw new ClassCastException();
                    }
                    Intrinsics.requireNonNull(result);
                    ((TaskSource) this.callback).task.setResult(null);
                } else {
                    TaskSource taskSource = (TaskSource) this.callback;
                    // A status with a non-null m field becomes a ResolvableApiException, so the
                    // caller can attempt resolution. Otherwise it becomes a plain ApiException.
                    ApiException error = status.m != null ? new ResolvableApiException(status) : new ApiException(status);
                    taskSource.task.setException(error);
                }
                return;
        }
    }
}
