/*
 * Completion handler attached to a child of a finishing job. When that child completes, the
 * handler looks for the next child and, if it can wait on one, hands over to it; otherwise the
 * job's finishing state is finalized.
 */
package com.ua.selvirex.contacthdwidgets;

public final class ResumeOnFailureHandler extends BaseResumeHandler {

    public final JobController owner;
    public final FinishingState node;
    public final ResumeOnFailure future;
    public final Object value;

    public ResumeOnFailureHandler(JobController owner, FinishingState node, ResumeOnFailure future, Object value) {
        this.owner = owner;
        this.node = node;
        this.future = future;
        this.value = value;
    }

    @Override
    public final boolean isOnCancelling() {
        return false;
    }

    @Override
    public final void invoke(Throwable cause) {
        ResumeOnFailure curFuture = JobController.nextChild(future);
        JobController curOwner = owner;
        FinishingState curNode = node;
        Object curValue = value;

        if (curFuture == null || !curOwner.tryWaitForChild(curNode, curFuture, curValue)) {
            // With no child to wait on, CloseMarker(2) is added to the state's list and the lookup
            // runs once more; only a second miss finalizes the state and runs afterCompletion.
            curNode.list.addNode(new CloseMarker(2), 2);
            curFuture = JobController.nextChild(future);
            if (curFuture == null || !curOwner.tryWaitForChild(curNode, curFuture, curValue)) {
                curOwner.afterCompletion(curOwner.finalizeFinishingState(curNode, curValue));
            }
        }
    }
}
