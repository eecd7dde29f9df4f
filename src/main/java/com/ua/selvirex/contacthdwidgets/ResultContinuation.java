/*
 * Continuation that stores the resumed result and then re-enters the wrapper's intercept with
 * itself. This lets intercept continue from its saved label, value and state.
 */
package com.ua.selvirex.contacthdwidgets;

public final class ResultContinuation extends Continuation2 {
    public Object result;
    public int label;
    public Object savedValue;
    public FlowCollectorState savedState;
    public final FlowCollectorWrapper wrapper;

    public ResultContinuation(FlowCollectorWrapper flowCollectorWrapper, Continuation2 completion) {
        super(completion);
        this.wrapper = flowCollectorWrapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label marks this continuation as resumed for the re-entered
        // intercept call.
        this.label |= Integer.MIN_VALUE;
        return this.wrapper.intercept(null, this);
    }
}
