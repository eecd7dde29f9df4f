/*
 * Frame for a suspending call. invokeSuspend stores the resumed result, sets the top bit of label
 * and calls SuspendHelpers.call again with this frame.
 */
package com.ua.selvirex.contacthdwidgets;

public final class SuspendingRequest extends Continuation2 {
    public PendingState state;
    public Object result;
    public int label;

    public SuspendingRequest(ResumeCallback resumeCallback) {
        super(resumeCallback);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendHelpers.call(null, null, this);
    }
}
