/*
 * A task that runs a suspendable block when executed. The constructor builds the block's
 * continuation, passing this task for both arguments. execute then resumes that continuation
 * through its interceptor with Unit.
 */
package unnamed;

public final class ScopedOperationTask extends ScopedTaskBase {
    public final Continuation continuation;

    public ScopedOperationTask(TaskContext context, TaskBlock block) {
        super(context, true, false);
        this.continuation = ((SuspendBlock) block).createContinuation(this, this);
    }

    @Override
    public final void execute() {
        try {
            Continuation continuation = this.continuation;
            try {
                ResumeHelper.resumeCancellableWith(ContinuationUtils.intercepted(continuation), Unit.INSTANCE);
                return;
            } catch (Throwable th) {
                // On failure, a DispatchFailure is unwrapped to its original cause. The task is
                // completed with that cause through resumeWith, and the cause is then thrown
                // again.
                Throwable failure = th;
                if (failure instanceof DispatchFailure) {
                    failure = ((DispatchFailure) failure).originalCause;
                }
                resumeWith(ResultUtils.createFailure(failure));
                throw failure;
            }
        } catch (Throwable thrown) {
            // The outer catch lets any throwable, checked ones too, leave execute, which declares
            // none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any Throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
