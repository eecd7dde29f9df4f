/*
 * A Kotlin Continuation with two shared instances that differ only in mode. Mode 0 stands for a
 * continuation that has already finished: asking for its context or resuming it throws
 * IllegalStateException, and toString returns the same message. Any other mode supplies the empty
 * coroutine context and accepts resumeWith, discarding the value.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class CompletedContinuation implements Continuation {
    public static final CompletedContinuation alreadyCompleted = new CompletedContinuation((byte) 0);
    /**
     * Resuming this instance does nothing with the value it receives, and its context is always
     * the empty one.
     */
    public static final CompletedContinuation resumedNoOp = new CompletedContinuation((byte) 1);
    public final byte mode;

    public CompletedContinuation(byte mode) {
        this.mode = mode;
    }

    private final void ignoreResult(Object result) {
    }

    @Override
    public final CoroutineContext getContext() {
        byte b = mode;
        if (b == 0) {
            throw new IllegalStateException("This continuation is already complete");
        }
        if (b != 1) {
            return EmptyCoroutineContext.INSTANCE;
        }
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public final String toString() {
        byte b = mode;
        return b != 0 ? super.toString() : "This continuation is already complete";
    }

    @Override
    public final void resumeWith(Object obj) {
        byte b = mode;
        if (b == 0) {
            throw new IllegalStateException("This continuation is already complete");
        }
    }
}
