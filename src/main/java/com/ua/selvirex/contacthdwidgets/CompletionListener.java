/*
 * Completes a PendingResult with a task's value when the task's status is 3, 4 or 5. Errors are
 * never consumed.
 */
package com.ua.selvirex.contacthdwidgets;

public final class CompletionListener implements TaskResultHandler {

    public final PendingResult pendingResult;

    public CompletionListener(PendingResult pendingResult) {
        this.pendingResult = pendingResult;
    }

    @Override
    public final boolean onResult(TaskResult taskResult) {
        int status = taskResult.status;
        // Returns true only after completing the result; any other status leaves the result
        // pending and returns false.
        if (status == 3 || status == 4 || status == 5) {
            this.pendingResult.complete(taskResult.value);
            return true;
        }
        return false;
    }

    @Override
    public final boolean onError(Exception exc) {
        return false;
    }
}
