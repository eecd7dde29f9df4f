/*
 * Holds resume state for a suspended ProfileRepository.setBackup call. On resumption it stores the
 * result and re-enters setBackup with a null first argument.
 */
package com.ua.selvirex.contacthdwidgets;

public final class SuspendContinuation2 extends Continuation2 {
    public Object result;
    public int label;
    public final ProfileRepository repository;

    public SuspendContinuation2(ProfileRepository profileRepository, Continuation2 continuation2) {
        super(continuation2);
        this.repository = profileRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before re-entering setBackup, and the resumed value is kept
        // in result.
        this.label |= Integer.MIN_VALUE;
        return this.repository.setBackup(null, this);
    }
}
