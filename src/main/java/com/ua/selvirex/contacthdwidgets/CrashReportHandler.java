/*
 * Acts as a thread's uncaught-exception handler and passes the throwable, with this handler's tag,
 * to the crash reporter held by the owner. The method is synchronized on the handler, so threads
 * that crash together report one at a time.
 */
package com.ua.selvirex.contacthdwidgets;

public final class CrashReportHandler implements Thread.UncaughtExceptionHandler {
    public final ReporterHolder owner;
    public final String tag;

    public CrashReportHandler(ReporterHolder reporterHolder, String str) {
        owner = reporterHolder;
        tag = str;
    }

    @Override
    public final synchronized void uncaughtException(Thread thread, Throwable th) {
        CrashReporter reporter = (CrashReporter) owner.k;
        CrashContext crashContext = reporter.s;
        CrashReporter.k(crashContext);
        crashContext.p.b(tag, th);
    }
}
