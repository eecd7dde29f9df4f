/*
 * ExecutorWorker subclass that only passes the given ThreadFactory to the superclass constructor.
 */
package com.ua.selvirex.contacthdwidgets;

import java.util.concurrent.ThreadFactory;

public final class ThreadFactoryExecutor extends ExecutorWorker {
    public ThreadFactoryExecutor(ThreadFactory threadFactory) {
        super(threadFactory);
    }
}
