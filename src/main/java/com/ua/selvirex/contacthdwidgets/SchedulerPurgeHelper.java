/*
 * Reads the rx2.purge-enabled and rx2.purge-period-seconds system properties once at class load
 * and, when purging is on, starts one shared single-thread scheduled pool that runs a TaskRunnable
 * every period. The pool is published through purgeThreadRef with compare-and-set, so concurrent
 * initialisers settle on one instance; purgeRegistry is created empty.
 */
package com.ua.selvirex.contacthdwidgets;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public abstract class SchedulerPurgeHelper {
    public static final boolean purgeEnabled;
    public static final int purgePeriodSeconds;
    public static final ConcurrentHashMap purgeRegistry;
    public static final AtomicReference purgeThreadRef;

    static {
        int i;
        boolean booleanValue;
        int parsed;
        try {
            String key = System.getProperty("rx2.purge-enabled");
            if (key != null) {
                // Only the exact string "true" enables purging; any other value disables it, while
                // an absent or unreadable property leaves it enabled.
                booleanValue = "true".equals(key);
            } else {
                booleanValue = true;
            }
        } catch (Throwable th) {
            booleanValue = true;
        }
        purgeEnabled = booleanValue;
        try {
            if (booleanValue) {
                String key = System.getProperty("rx2.purge-period-seconds");
                if (key != null) {
                    // A value such as "5" gives a five-second period; unparsable text falls back
                    // to 1 through the catch, and a value of 0 or less reaches
                    // scheduleAtFixedRate, which rejects a non-positive period.
                    parsed = Integer.parseInt(key);
                } else {
                    parsed = 1;
                }
            } else {
                parsed = 1;
            }
        } catch (Throwable th) {
            parsed = 1;
        }
        i = parsed;
        purgePeriodSeconds = i;
        purgeRegistry = new ConcurrentHashMap();
        AtomicReference reference = new AtomicReference(null);
        purgeThreadRef = reference;
        if (booleanValue) {
            // Starts a single shared purge thread; a losing racer shuts its own pool down.
            purge:
            while (true) {
                ScheduledExecutorService first = (ScheduledExecutorService) reference.get();
                if (first != null) {
                    break;
                }
                ScheduledExecutorService service = Executors.newScheduledThreadPool(1, new NamedThreadFactory("RxSchedulerPurge"));
                do {
                    if (reference.compareAndSet(first, service)) {
                        // Initial delay and period are both i seconds, so the first purge runs one
                        // full period after class load.
                        service.scheduleAtFixedRate(new TaskRunnable(2), (long) i, (long) i, TimeUnit.SECONDS);
                        break purge;
                    }
                } while (reference.get() == first);
                // This pool lost the race to publish itself, so it is shut down and the loop
                // re-reads the winner.
                service.shutdownNow();
            }
        }
    }
}
