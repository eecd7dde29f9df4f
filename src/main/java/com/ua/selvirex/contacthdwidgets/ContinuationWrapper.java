package com.ua.selvirex.contacthdwidgets;

/**
 * Resumes the wrapped continuation but reports its own context in place of the wrapped one's.
 */
public final class ContinuationWrapper implements Continuation, CallerFrameHolder {
    public final Continuation continuation;
    public final ContextChain context;

    public ContinuationWrapper(Continuation continuation, ContextChain context) {
        this.continuation = continuation;
        this.context = context;
    }

    @Override
    public final CallerFrameHolder getCallerFrame() {
        // Null when the wrapped continuation exposes no caller frame.
        Continuation continuation = this.continuation;
        if (continuation instanceof CallerFrameHolder) {
            return (CallerFrameHolder) continuation;
        }
        return null;
    }

    @Override
    public final ContextChain getContext() {
        return this.context;
    }

    @Override
    public final void resumeWith(Object obj) {
        this.continuation.resumeWith(obj);
    }
}
