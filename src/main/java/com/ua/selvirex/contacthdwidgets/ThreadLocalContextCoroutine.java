/*
 * Continuation wrapper that keeps a context and its thread-context value as a pair in a
 * ThreadLocal and hands that pair back to TypefaceResolver when the coroutine starts or resumes.
 * setThreadContext stores the pair, restoreThreadContext applies and clears it, and removeAndCheck
 * tells resumeWith whether restoring is still needed after the inner continuation runs.
 */
package com.ua.selvirex.contacthdwidgets;

public final class ThreadLocalContextCoroutine extends RestrictedSuspendLambda {

    /**
     * Set by the first setThreadContext and never cleared, it lets restoreThreadContext skip the
     * ThreadLocal when nothing was ever saved; volatile so a write made on one thread is seen on
     * others.
     */
    private volatile boolean threadLocalIsSet;
    public final ThreadLocal threadLocalValue = new ThreadLocal<>();

    /**
     * UndispatchedMarker is added to the context only when it is absent. When the interceptor is
     * not a Dispatcher, the thread-context value is computed and applied at once, and the pair is
     * saved for later.
     */
    public ThreadLocalContextCoroutine(ContextChain uiContext, CoroutineFrame coroutineContext) {
        super(coroutineContext,
                uiContext.get(UndispatchedMarker.INSTANCE) == null
                        ? uiContext.plus(UndispatchedMarker.INSTANCE)
                        : uiContext);

        if (!(coroutineContext.getContext().get(InterceptorKey.INSTANCE) instanceof Dispatcher)) {
            Object countOrElement = TypefaceResolver.updateCount(uiContext, null);
            TypefaceResolver.restoreThreadContext(uiContext, countOrElement);
            setThreadContext(uiContext, countOrElement);
        }
    }

    @Override
    public final void onStarted() {
        restoreThreadContext();
    }

    /**
     * Returns false only when a pair had been saved and is already gone, for example after
     * restoreThreadContext; otherwise it removes any stored pair and returns true.
     */
    public final boolean removeAndCheck() {
        boolean z = threadLocalIsSet && threadLocalValue.get() == null;
        threadLocalValue.remove();
        return !z;
    }

    public final void restoreThreadContext() {
        if (threadLocalIsSet) {
            IdColorPair saved = (IdColorPair) threadLocalValue.get();
            if (saved != null) {
                TypefaceResolver.restoreThreadContext((ContextChain) saved.first, saved.second);
            }
            threadLocalValue.remove();
        }
    }

    public final void setThreadContext(ContextChain context, Object countOrElement) {
        threadLocalIsSet = true;
        threadLocalValue.set(new IdColorPair(context, countOrElement));
    }

    /**
     * A pending pair is restored first. After the inner continuation runs, the finally block
     * restores its context unless the undispatched coroutine found for it reports through
     * removeAndCheck that its pair was already consumed.
     */
    @Override
    public final void resumeWith(Object result) {
        restoreThreadContext();
        Object unwrapped = StringFormatter.unwrapResult(result);
        Continuation continuation = this.continuation;
        ContextChain context = continuation.getContext();
        Object countOrElement = TypefaceResolver.updateCount(context, null);
        ThreadLocalContextCoroutine threadLocalContextCoroutine = countOrElement != TypefaceResolver.noThreadElements ? ActivityNotFoundHandler.findUndispatched(continuation, context, countOrElement) : null;
        try {
            continuation.resumeWith(unwrapped);
        } finally {
            if (threadLocalContextCoroutine == null || threadLocalContextCoroutine.removeAndCheck()) {
                TypefaceResolver.restoreThreadContext(context, countOrElement);
            }
        }
    }
}
