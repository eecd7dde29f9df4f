/*
 * Thread factory that gives every thread it creates the same fixed name.
 */
package com.ua.selvirex.contacthdwidgets;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory2 implements ThreadFactory {
    public final String threadName;

    public NamedThreadFactory2(String str) {
        this.threadName = str;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, this.threadName);
        // 10 is Thread.MAX_PRIORITY, so each created thread runs at the highest Java priority.
        thread.setPriority(10);
        return thread;
    }
}
