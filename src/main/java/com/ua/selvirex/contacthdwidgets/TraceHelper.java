/*
 * Static pass-throughs to android.os.Trace for checking whether tracing is on, opening and closing
 * async sections (which must pair by the same name and cookie), and setting counters.
 */
package com.ua.selvirex.contacthdwidgets;

import android.os.Trace;

public abstract class TraceHelper {
    public static boolean isTraceEnabled() {
        return Trace.isEnabled();
    }


    public static void beginAsyncSection(String sectionName, int cookie) {
        Trace.beginAsyncSection(sectionName, cookie);
    }


    public static void endAsyncSection(String sectionName, int cookie) {
        Trace.endAsyncSection(sectionName, cookie);
    }


    public static void setCounter(String counterName, long counterValue) {
        Trace.setCounter(counterName, counterValue);
    }
}
