/*
 * Creates threads that run each given runnable inside a RunnableWrapper on a WorkerThread, named
 * from the pauseManager string and a running counter.
 */
package com.ua.selvirex.contacthdwidgets;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final GlobalErrorHandler globalErrorHandler;
    public final String pauseManager;
    public final GroupsDialogHelper crashReportSender = GroupsDialogHelper.DEFAULT;
    public final AtomicInteger threadCount = new AtomicInteger();
    public final boolean initialized;

    public NamedThreadFactory(GlobalErrorHandler globalErrorHandler, String pauseManager, boolean initialized) {
        this.globalErrorHandler = globalErrorHandler;
        this.pauseManager = pauseManager;
        this.initialized = initialized;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        RunnableWrapper wrapper = new RunnableWrapper(this, runnable, 7, false);
        this.globalErrorHandler.getClass();
        Thread thread = new WorkerThread(wrapper);
        // getAndIncrement gives each thread a distinct number even under concurrent calls,
        // counting from 0: the first two threads end in -thread-0 and -thread-1.
        thread.setName("glide-" + this.pauseManager + "-thread-" + this.threadCount.getAndIncrement());
        return thread;
    }
}
