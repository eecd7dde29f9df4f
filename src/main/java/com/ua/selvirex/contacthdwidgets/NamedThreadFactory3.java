/*
 * Creates threads from the JDK default factory. Each runnable is wrapped in a CenterTabRunnable
 * that receives this factory, and each thread gets the prefix plus a running number as its name.
 * Priority and thread policy are kept on the factory; newThread itself applies neither.
 */
package com.ua.selvirex.contacthdwidgets;

import android.os.StrictMode;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A thread factory that gives its threads numbered names.
 */
public final class NamedThreadFactory3 implements ThreadFactory {
    public static final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    /**
     * getAndIncrement gives each thread a distinct number from 0 even under concurrent calls, e.g.
     * "Sync Thread #0", then "#1".
     */
    public final AtomicLong threadCount = new AtomicLong();

    public final String namePrefix;
    public final int priority;

    public final StrictMode.ThreadPolicy threadPolicy;

    public NamedThreadFactory3(String namePrefix, int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.namePrefix = namePrefix;
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Runnable wrappedRunnable = new CenterTabRunnable(this, 8, runnable);
        Thread thread = defaultFactory.newThread(wrappedRunnable);
        thread.setName(namePrefix + " Thread #" + threadCount.getAndIncrement());
        return thread;
    }
}
