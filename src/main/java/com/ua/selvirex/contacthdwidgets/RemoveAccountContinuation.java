/*
 * Resumes SyncSettings.removeAccount after a suspension. It stores the incoming result and calls
 * back into removeAccount with this same continuation.
 */
package com.ua.selvirex.contacthdwidgets;

public final class RemoveAccountContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final SyncSettings owner;

    public RemoveAccountContinuation(SyncSettings syncSettings, Continuation2 continuation2) {
        super(continuation2);
        this.owner = syncSettings;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.removeAccount(this);
    }
}
