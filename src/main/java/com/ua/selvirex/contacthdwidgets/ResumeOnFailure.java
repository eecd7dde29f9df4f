/*
 * Job handler linking a child continuation to its parent job. Cancellation requests go to the
 * job's childCancelled, and completion reports the parent's cancellation to the child regardless
 * of the throwable.
 */
package com.ua.selvirex.contacthdwidgets;

public final class ResumeOnFailure extends BaseResumeHandler implements CoroutineJob {
    public final ChildJob continuation;

    public ResumeOnFailure(ChildJob continuation) {
        this.continuation = continuation;
    }

    @Override
    public final boolean cancelWithCause(Throwable th) {
        return getJob().childCancelled(th);
    }

    @Override
    public final void complete(Throwable th) {
        this.continuation.parentCancelled(getJob());
    }

    @Override
    public final boolean isHandlerEnabled() {
        return true;
    }
}
