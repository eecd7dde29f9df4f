/*
 * Coroutine subclass whose handling of job exceptions depends on a kind code given at
 * construction.
 */
package com.ua.selvirex.contacthdwidgets;

public class KindSubscriber extends BaseCoroutine {
    public final int kind;

    public KindSubscriber(ContextChain context, boolean firstFlag, boolean secondFlag, int kind) {
        super(context, firstFlag, secondFlag);
        this.kind = kind;
    }

    @Override
    public boolean handleJobException(Throwable throwable) {
        // Kind 1 passes the failure to IntRanges.handleException and reports it as handled; every
        // other kind falls back to the base class.
        switch (kind) {
            case 1 -> {
                IntRanges.handleException(context, throwable);
                return true;
            }
        }
        return super.handleJobException(throwable);
    }
}
