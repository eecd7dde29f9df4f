/*
 * Flag with a default value, an optional hv3 source and a volatile cache that other threads can
 * read. getValue uses an explicit argument first. Otherwise q94.g and c13.j() pick one of two
 * paths: refresh the cache of every flag listed in s04.a and read this flag's source live, or read
 * only the last cached value.
 */
package unnamed;

import java.util.List;

public final class CachedFlag {
    public final Object defaultValue;
    public final hv3 source;
    public final String name;
    /**
     * Volatile, so a refresh on one thread is seen by readers on other threads. It stays null
     * until the first refresh.
     */
    public volatile Object cachedValue = null;

    public CachedFlag(String name, Object defaultValue, hv3 source) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.source = source;
    }

    /**
     * Result order: a non-null obj; the default when q94.g is null; when c13.j() is false, the
     * refreshed source value, or the default if the source is absent or throws; when c13.j() is
     * true, the cached value, or the default while that is still null.
     */
    public final Object getValue(Object obj) {
        if (obj != null) {
            return obj;
        }
        if (q94.g != null) {
            if (!c13.j()) {
                try {
                    // Refresh the cached value of every registered flag.
                    for (CachedFlag flag : (List<CachedFlag>) s04.a) {
                        if (c13.j()) {
                            throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                        }
                        Object refreshed = null;
                        try {
                            hv3 flagSource = flag.source;
                            if (flagSource != null) {
                                refreshed = flagSource.a();
                            }
                        } catch (IllegalStateException unused) {
                        }
                        flag.cachedValue = refreshed;
                    }
                } catch (SecurityException unused) {
                }
                hv3 valueSource = this.source;
                if (valueSource != null) {
                    try {
                        return valueSource.a();
                    } catch (IllegalStateException | SecurityException unused) {
                    }
                }
                return this.defaultValue;
            }
            // This path never calls a source, so the value is only as fresh as the last refresh
            // done on the other path.
            Object cached = this.cachedValue;
            if (cached != null) {
                return cached;
            }
        }
        return this.defaultValue;
    }
}
