/*
 * Supplies several per-thread default values from one ThreadLocal subclass, chosen by kind. Each
 * thread that calls get() first receives its own object from initialValue, so the non-thread-safe
 * SimpleDateFormat and Random need no locking.
 */
package unnamed;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;
import java.util.WeakHashMap;

public final class ThreadLocalDefaults extends ThreadLocal {
    // Selects which per-thread default value is created.
    public final byte kind;

    public ThreadLocalDefaults(byte b) {
        this.kind = b;
    }

    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        switch (this.kind) {
            case 0:
                // Kind 0 gives an HTTP-date style format in the US locale and the GMT zone. It is
                // set non-lenient so that malformed text is rejected rather than adjusted.
                DateFormat simpleDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                simpleDateFormat.setLenient(false);
                simpleDateFormat.setTimeZone(GmtZone.TIME_ZONE);
                return simpleDateFormat;
            case 1:
                return new SecureRandomHolder();
            case 2:
            // Kinds 2 and 4 both give each thread its own Random.
            case 4:
                return new Random();
            case 3:
                return Boolean.FALSE;
            case 5:
                // Kind 5 gives a counter starting at 0, and kind 6 gives a boxed 0L.
                CounterHolder counterHolder = new CounterHolder();
                counterHolder.value = 0;
                return counterHolder;
            case 6:
                return 0L;
            default:
                Thread currentThread = Thread.currentThread();
                ThreadUtils.ensureRegistered(currentThread);
                ThreadLocalEntry threadLocalEntry = new ThreadLocalEntry();
                threadLocalEntry.registered = false;
                threadLocalEntry.value = null;
                Thread currentThread2 = Thread.currentThread();
                // The entry is also recorded in a shared WeakHashMap under its lock. The lock is
                // needed because several threads may create their first value at once and
                // WeakHashMap is not synchronized.
                WeakHashMap weakHashMap = ThreadSafeMap.entries;
                synchronized (weakHashMap) {
                    weakHashMap.put(currentThread2, threadLocalEntry);
                }
                return threadLocalEntry;
        }
    }
}
