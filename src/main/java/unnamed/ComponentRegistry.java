/*
 * Holds a Context and three DependencyProviders fixed at construction, along with shared state: a
 * volatile mutation count starting at 0, a listener list, a lock object, and a volatile cached
 * RegistryState that starts as null.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ComponentRegistry {
    public final Context context;
    public final DependencyProvider provider1;
    public final DependencyProvider provider2;
    public final DependencyProvider provider3;
    public volatile int mutationCount = 0;
    /**
     * Copy-on-write, so each iteration sees a snapshot even while listeners change.
     */
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public final Object lock = new Object();
    public volatile RegistryState cachedState = null;

    public ComponentRegistry(Context context, DependencyProvider provider1, DependencyProvider provider2, DependencyProvider provider3) {
        this.context = context;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
    }

}
