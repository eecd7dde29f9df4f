/*
 * Provides two shared continuations picked by mode. Mode 0 throws IllegalStateException from
 * getContext and resumeWith, and toString returns that message. Any other mode returns the empty
 * context and ignores results.
 */
package com.ua.selvirex.contacthdwidgets;

public final class EmptyContinuation implements Continuation {

    /**
     * 0 means throw on use; every other value means no-op.
     */
    public final int mode;

    public EmptyContinuation(int i) {
        this.mode = i;
    }

    public static final EmptyContinuation throwingContinuation = new EmptyContinuation(0);
    public static final EmptyContinuation noOpContinuation = new EmptyContinuation(1);

    @Override
    public final ContextChain getContext() {
        switch (mode) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                return EmptyContext.INSTANCE;
        }
    }

    @Override
    public final void resumeWith(Object obj) {
        // A resume on mode 0 signals a second completion as an error, while the no-op mode drops
        // the value.
        switch (mode) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                return;
        }
    }

    @Override // java.lang.Object
    public String toString() {
        switch (mode) {
            case 0:
                return "This continuation is already complete";
            default:
                return super.toString();
        }
    }

    private final void discardResult(Object obj) {
    }
}
