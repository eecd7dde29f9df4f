/*
 * Resumption state for BillingManager.queryPurchasesAsync: invokeSuspend saves the result, sets
 * the top bit of label, and calls that method again with null and itself.
 */
package com.ua.selvirex.contacthdwidgets;

public final class SuspendCallState extends Continuation2 {
    public Object result;
    public int label;
    public final BillingManager owner;

    public SuspendCallState(BillingManager billingManager, Continuation2 continuation) {
        super(continuation);
        owner = billingManager;
    }

    @Override
    public final Object invokeSuspend(Object t) {
        this.result = t;
        this.label |= Integer.MIN_VALUE;
        return this.owner.queryPurchasesAsync(null, (Continuation2) this);
    }
}
