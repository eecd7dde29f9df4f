/*
 * When the job completes, resumes target with the outcome: a failure wrapping the cause if the job
 * ended in FailedState, otherwise the state after UserSorter.unwrapState.
 */
package unnamed;

public final class ResultCallback extends JobCompletionNode {
    public final ResumableContinuation target;

    public ResultCallback(ResumableContinuation direct) {
        this.target = direct;
    }

    @Override
    public final boolean isCancelled() {
        // Always false, so this node takes part in completion whether or not cancellation
        // occurred.
        return false;
    }

    @Override
    public final void onException(Throwable exc) {
        Object obj = getJob().getState();
        ResumeTarget continuation = this.target;
        if (obj instanceof FailedState) {
            continuation.resume(ResultFactory.failure(((FailedState) obj).cause));
        } else {
            continuation.resume(UserSorter.unwrapState(obj));
        }
    }
}
