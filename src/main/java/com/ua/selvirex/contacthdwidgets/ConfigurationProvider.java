/*
 * Loads a key/value configuration from a content URI and keeps one shared instance per URI.
 * getInstance builds an instance under the class lock, registers its content observer on the URI
 * and stores it in CACHE. unregisterAll detaches the observer of every cached instance and empties
 * the cache. getConfig loads the map lazily with double-checked locking on lock and publishes it
 * through the volatile config field. If loading throws SecurityException, SQLiteException or
 * IllegalStateException, an empty map is used instead.
 */
package com.ua.selvirex.contacthdwidgets;

import android.content.ContentResolver;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Binder;
import android.os.StrictMode;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public final class ConfigurationProvider {
    public static final CompactMap CACHE = new CompactMap(0);
    public static final String[] CONFIG_COLUMNS;
    public final Runnable changeListener;
    public final ConfigContentObserver observer;
    public final ArrayList observers;
    public final Object lock;
    /**
     * Null until the first getConfig; volatile so a reader outside the lock sees the map only once
     * it is fully assigned.
     */
    public volatile Map config;
    public final ContentResolver resolver;
    public final Uri uri;

    static {
        CONFIG_COLUMNS = new String[]{"key", "value"};
    }

    public ConfigurationProvider(ContentResolver resolver, Uri uri, Runnable changeListener) {
        this.lock = new Object();
        this.observers = new ArrayList();
        // The dereference throws NullPointerException on a null resolver before any field is set;
        // the same holds for uri below.
        resolver.getClass();
        this.resolver = resolver;
        uri.getClass();
        this.uri = uri;
        this.changeListener = changeListener;
        this.observer = new ConfigContentObserver(2, this);
    }

    /**
     * changeListener only takes effect when the instance is first created; a later call for the
     * same URI returns the cached provider with its original listener.
     */
    public static ConfigurationProvider getInstance(ContentResolver resolver, Uri uri, Runnable changeListener) {
        synchronized (ConfigurationProvider.class) {
            CompactMapBase cache = CACHE;
            ConfigurationProvider provider = (ConfigurationProvider) cache.get(uri);
            if (provider == null) {
                try {
                    provider = new ConfigurationProvider(resolver, uri, changeListener);
                    resolver.registerContentObserver(uri, false, provider.observer);
                    cache.put(uri, provider);
                } catch (SecurityException e) {
                    // Observing is not permitted; the provider is returned uncached
                }
            }
            return provider;
        }
    }

    public static void unregisterAll() {
        synchronized (ConfigurationProvider.class) {
            for (Object o : ((MapValues) CACHE.values())) {
                ConfigurationProvider provider = (ConfigurationProvider) o;
                provider.resolver.unregisterContentObserver(provider.observer);
            }

            // Cleared only after unregistering, so the next getInstance for any URI builds and
            // registers a fresh provider.
            CACHE.clear();
        }
    }

    public final Map getConfig() {
        Map config = this.config;
        if (config == null) {
            Object lock = this.lock;

            synchronized (lock) {
                // Re-read inside the lock so a thread that waited does not load a second time.
                config = this.config;
                if (config == null) {
                    // Disk reads are allowed on this thread for the query; the finally block
                    // restores the caller's policy even when loading throws.
                    StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();

                    try {
                        try {
                            DispatchingHandler handler = new DispatchingHandler(21, this);
                            Object loaded;
                            try {
                                loaded = handler.loadConfiguration();
                            } catch (SecurityException e) {
                                // Retry the query with this process's own identity
                                long origId = Binder.clearCallingIdentity();
                                try {
                                    // A SecurityException from this second attempt reaches the
                                    // outer handler and yields the empty map.
                                    loaded = handler.loadConfiguration();
                                } finally {
                                    Binder.restoreCallingIdentity(origId);
                                }
                            }
                            config = (Map) loaded;
                        } catch (SecurityException e) {
                            Log.w("ConfigurationContentLdr", "Unable to query ContentProvider, using default values", e);
                            config = Collections.EMPTY_MAP;
                        } catch (SQLiteException e) {
                            Log.w("ConfigurationContentLdr", "Unable to query ContentProvider, using default values", e);
                            config = Collections.EMPTY_MAP;
                        } catch (IllegalStateException e) {
                            Log.w("ConfigurationContentLdr", "Unable to query ContentProvider, using default values", e);
                            config = Collections.EMPTY_MAP;
                        }
                    } finally {
                        StrictMode.setThreadPolicy(policy);
                    }

                    // The empty map from a failed load is stored too, so later calls return it
                    // without a new query while config stays set.
                    this.config = config;
                }
            }
        }

        // If the loader returned null, null is stored and the empty map is returned, so the next
        // call loads again.
        return config != null ? config : Collections.EMPTY_MAP;
    }
}
