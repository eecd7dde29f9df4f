/*
 * Keeps a per-thread snapshot of thread context values so they can be undone after this
 * coroutine's continuation runs. saveThreadLocal stores a context and state pair,
 * restoreThreadLocal replays and clears it, and restoreContext clears it while reporting what it
 * found. emitResult resumes the source continuation with its context's thread values installed and
 * then undoes them.
 */
package unnamed;

public final class ThreadLocalCoroutine extends ChainedObserver {
    /**
     * Only ever set to true; once set, the ThreadLocal alone tells whether the current thread
     * holds an entry.
     */
    private volatile boolean threadLocalIsSet;
    public final ThreadLocal threadLocal;

    public ThreadLocalCoroutine(Continuation uCont, CoroutineContext context) {
        // Adds ThreadLocalContextKey.KEY when it is absent, so the context given to the superclass
        // always carries it.
        super(uCont, context.get(ThreadLocalContextKey.KEY) == null ? context.plus(ThreadLocalContextKey.KEY) : context);
        this.threadLocal = new ThreadLocal();
        // Without a CoroutineDispatcher interceptor, the context is updated and at once restored,
        // and the returned state is saved for later restores.
        if (!(uCont.getContext().get(Globals.INTERCEPTOR_KEY) instanceof CoroutineDispatcher)) {
            Object state = ErrorHandler.updateThreadContext(context, null);
            ErrorHandler.restoreThreadContext(context, state);
            saveThreadLocal(context, state);
        }
    }

    @Override
    public final void onReady() {
        restoreThreadLocal();
    }

    public final boolean restoreContext() {
        boolean stateIsConsistent = true;
        if (!this.threadLocalIsSet || this.threadLocal.get() != null) {
            stateIsConsistent = false;
        }
        this.threadLocal.remove();
        // Returns false only when the flag is set and the entry is already gone; it returns true
        // when the flag was never set or an entry was still present, which it clears.
        return !stateIsConsistent;
    }

    public final void restoreThreadLocal() {
        if (this.threadLocalIsSet) {
            ThreadLocalEntry entry = (ThreadLocalEntry) this.threadLocal.get();
            if (entry != null) {
                ErrorHandler.restoreThreadContext((CoroutineContext) entry.context, entry.value);
            }
            this.threadLocal.remove();
        }
    }

    public final void saveThreadLocal(CoroutineContext context, Object state) {
        this.threadLocalIsSet = true;
        this.threadLocal.set(new ThreadLocalEntry(context, state));
    }

    @Override
    public final void emitResult(Object result) {
        restoreThreadLocal();
        Object unwrapped = CursorUtil.unwrapResult(result);
        Continuation cont = this.source;
        CoroutineContext originalCtx = cont.getContext();
        Object oldState = ErrorHandler.updateThreadContext(originalCtx, null);
        ThreadLocalCoroutine undispatched = oldState != ErrorHandler.UNDEFINED ? IntentFactory.create(cont, originalCtx, oldState) : null;
        try {
            cont.resumeWith(unwrapped);
        } catch (Throwable th) {
            // On a throw, the previous thread state is restored unless the undispatched coroutine
            // reports false, and the error then propagates unchanged.
            if (undispatched == null || undispatched.restoreContext()) {
                ErrorHandler.restoreThreadContext(originalCtx, oldState);
            }
            throw th;
        }
        if (undispatched != null && !undispatched.restoreContext()) {
            return;
        }
        ErrorHandler.restoreThreadContext(originalCtx, oldState);
    }
}
