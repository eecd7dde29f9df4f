package com.ua.selvirex.contacthdwidgets;

import java.util.Iterator;

/**
 * Holds AutoCloseables, some by string key and some unkeyed. After clear(), any newly put
 * closeable is closed instead of kept.
 */
public abstract class CloseableHolder {
    public final CloseableStore closeables = new CloseableStore();

    public final void clear() {
        CloseableStore store = this.closeables;
        // The cleared flag is set before the lock is taken. onCleared() still runs on every call,
        // including repeat calls.
        if (store != null && !store.cleared) {
            store.cleared = true;
            synchronized (store.lock) {
                Iterator iterator = store.byKey.values().iterator();
                while (iterator.hasNext()) {
                    CloseableStore.close((AutoCloseable) iterator.next());
                }
                Iterator others = store.unkeyed.iterator();
                while (others.hasNext()) {
                    CloseableStore.close((AutoCloseable) others.next());
                }
                store.unkeyed.clear();
            }
        }
        onCleared();
    }

    public final AutoCloseable getCloseable(String key) {
        CloseableStore store = this.closeables;
        if (store != null) {
            AutoCloseable closeable;
            synchronized (store.lock) {
                closeable = (AutoCloseable) store.byKey.get(key);
            }
            return closeable;
        }
        return null;
    }

    public final void putCloseable(String key, AutoCloseable closeable) {
        CloseableStore store = this.closeables;
        if (store != null) {
            // Once cleared, the store closes the incoming closeable at once and does not keep it.
            if (store.cleared) {
                CloseableStore.close(closeable);
                return;
            }
            AutoCloseable previous;
            synchronized (store.lock) {
                previous = (AutoCloseable) store.byKey.put(key, closeable);
            }
            // Putting under an existing key closes the replaced value, and this happens outside
            // the lock.
            CloseableStore.close(previous);
        }
    }

    public void onCleared() {
    }
}
