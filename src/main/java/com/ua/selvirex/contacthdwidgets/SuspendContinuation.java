/*
 * Continuation state for a suspending call into SuspendHandler. On resume it stores the result,
 * sets the sign bit of label and re-enters the handler's invoke with itself as the continuation.
 */
package com.ua.selvirex.contacthdwidgets;

public final class SuspendContinuation extends Continuation2 {
    public final SuspendHandler this$0;
    public int label;
    public Object result;
    public SuspendHandler L$0;

    public SuspendContinuation(SuspendHandler handler, Continuation completion) {
        super(completion);
        this.this$0 = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        Object outcome = this.this$0.invoke(null, this);
        return outcome;
    }
}
