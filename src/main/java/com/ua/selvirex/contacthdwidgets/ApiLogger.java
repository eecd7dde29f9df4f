/*
 * Binds a CrashContext to a fixed level and two flags so callers pass only a message and up to
 * three arguments. Each method forwards to the delegate's log call, filling unused argument slots
 * with null.
 */
package com.ua.selvirex.contacthdwidgets;

public final class ApiLogger {

    public final CrashContext delegate;

    public final int level;

    public final boolean withStackTrace;

    public final boolean withSummary;

    public ApiLogger(CrashContext delegate, int level, boolean withStackTrace, boolean withSummary) {
        this.delegate = delegate;
        this.level = level;
        this.withStackTrace = withStackTrace;
        this.withSummary = withSummary;
    }

    public final void logMessage(String str) {
        boolean z = withSummary;
        delegate.log(level, withStackTrace, z, str, null, null, null);
    }

    public final void logMessageWithArg(String str, Object obj) {
        boolean z = withSummary;
        this.delegate.log(this.level, this.withStackTrace, z, str, obj, null, null);
    }

    /**
     * The parameter order differs from the sibling methods: the two arguments come before the
     * message here, but they are still passed to the delegate after it.
     */
    public final void logMessageWithArgs(Object obj, Object obj2, String str) {
        boolean z = this.withSummary;
        this.delegate.log(this.level, this.withStackTrace, z, str, obj, obj2, null);
    }

    public final void logMessageWithThreeArgs(String str, Object obj, Object obj2, Object obj3) {
        boolean z = this.withStackTrace;
        boolean z2 = this.withSummary;
        this.delegate.log(this.level, z, z2, str, obj, obj2, obj3);
    }
}
