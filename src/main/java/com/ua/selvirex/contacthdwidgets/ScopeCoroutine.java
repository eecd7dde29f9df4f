/*
 * Coroutine scope that wraps a caller's continuation and hands its own result back to it.
 * afterCompletion resumes the intercepted continuation without dispatching, while afterResume
 * resumes it directly, both with the result unwrapped by StringFormatter.unwrapResult.
 * getCallerFrame exposes the continuation only when it is a CallerFrameHolder.
 */
package com.ua.selvirex.contacthdwidgets;

public class ScopeCoroutine extends ContinuationBase implements CallerFrameHolder {
    public final Continuation continuation;
    
    public ScopeCoroutine(final Continuation continuation, final ContextChain context) {
        super(context, true, true);
        this.continuation = continuation;
    }
    
    @Override
    public final boolean isScopedCoroutine() {
        return true;
    }

    public void X() {}
    
    @Override
    public final CallerFrameHolder getCallerFrame() {
        final Continuation continuation = this.continuation;
        if (continuation instanceof CallerFrameHolder) {
            return (CallerFrameHolder)continuation;
        }
        return null;
    }
    
    @Override
    public void afterCompletion(final Object o) {
        PermissionNames.resumeUndispatched(ActivityNotFoundHandler.intercepted(this.continuation), StringFormatter.unwrapResult(o));
    }
    
    @Override
    public void afterResume(final Object o) {
        this.continuation.resumeWith(StringFormatter.unwrapResult(o));
    }
}
