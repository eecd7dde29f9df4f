package com.ua.selvirex.contacthdwidgets;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruSizeCache {
    public long currentSize;
    /**
     * true selects access order, so get and put move an entry to the end. Iteration therefore
     * starts at the least recently used entry.
     */
    public final LinkedHashMap map = new LinkedHashMap(100, 0.75f, true);
    public final long maxSize;

    public LruSizeCache(long j) {
        this.maxSize = j;
    }

    public final Object get(Object obj) {
        // All access is synchronized on the instance, and that includes the sizeOf and
        // entryRemoved callbacks.
        synchronized (this) {
            SizedEntry entry = (SizedEntry) this.map.get(obj);
            if (entry == null) {
                return null;
            }
            Object obj2 = entry.value;
            return obj2;
        }
    }

    public int sizeOf(Object obj) {
        return 1;
    }

    public void entryRemoved(Object obj, Object obj2) {
    }

    public final Object put(Object obj, Object obj2) {
        SizedEntry entry;
        synchronized (this) {
            int sizeOf = sizeOf(obj2);
            // An item must be strictly smaller than maxSize; otherwise it is reported through
            // entryRemoved and not stored. With the default sizeOf of 1 and maxSize 1, nothing is
            // ever cached.
            if (((long) sizeOf) < this.maxSize) {
                if (obj2 != null) {
                    this.currentSize += (long) sizeOf;
                }
                if (obj2 == null) {
                    entry = null;
                } else {
                    entry = new SizedEntry(sizeOf, obj2);
                }
                SizedEntry previous = (SizedEntry) this.map.put(obj, entry);
                if (previous != null) {
                    this.currentSize -= (long) previous.size;
                    // Replacing a value with an equal one does not report a removal.
                    if (!previous.value.equals(obj2)) {
                        entryRemoved(obj, previous.value);
                    }
                }
                trimToSize(this.maxSize);
                if (previous != null) {
                    return previous.value;
                }
                return null;
            }
            entryRemoved(obj, obj2);
            return null;
        }
    }

    public final void trimToSize(long j) {
        synchronized (this) {
            // Evicts from the head, the least recently used entry, until currentSize is at most j.
            while (this.currentSize > j) {
                Iterator it = this.map.entrySet().iterator();
                Map.Entry entry = (Map.Entry) it.next();
                SizedEntry value = (SizedEntry) entry.getValue();
                this.currentSize -= (long) value.size;
                Object key = entry.getKey();
                it.remove();
                entryRemoved(key, value.value);
            }
        }
    }
}
