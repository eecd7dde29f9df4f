/*
 * Continuation that records the value it is resumed with and re-enters owner.execute, passing
 * itself.
 */
package com.ua.selvirex.contacthdwidgets;

public final class SuspendingContinuation extends ContinuationValue {
    public Object result;
    public int state;
    public final DecodeContext owner;
    public ValueCollector cachedCompletion;
    public DecodeContext cachedOwner;

    public SuspendingContinuation(DecodeContext owner, ContinuationValue completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR sets only the sign bit and keeps the other bits, so state 1 becomes 0x80000001.
        this.state |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
