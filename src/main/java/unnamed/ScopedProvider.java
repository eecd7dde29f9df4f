/*
 * Caches the result of a cq0 factory: of wraps the factory, and get runs it once and keeps the
 * result in a volatile field. UNINITIALIZED marks the empty state.
 */
package unnamed;

public final class ScopedProvider implements d72 {
    public static final Object UNINITIALIZED = new Object();
    public volatile cq0 factory;
    public volatile Object value;

    public static d72 of(cq0 delegate) {
        // An argument that is already a ScopedProvider is returned as it is, so no second cache
        // layer is added.
        if ((Object) delegate instanceof ScopedProvider) {
            return delegate;
        }
        ScopedProvider scopedProvider = new ScopedProvider();
        scopedProvider.value = UNINITIALIZED;
        scopedProvider.factory = delegate;
        return scopedProvider;
    }

    // Double-checked locking: the factory is invoked at most once.
    @Override
    public final Object get() {
        Object result;
        Object current = this.value;
        Object uninitialized = UNINITIALIZED;
        if (current == uninitialized) {
            synchronized (this) {
                result = this.value;
                if (result == uninitialized) {
                    result = this.factory.get();
                    // Java monitors are reentrant, so a factory that calls back into this get on
                    // the same thread may store a value first; that value must match this result,
                    // or the cycle is reported.
                    Object reentrantValue = this.value;
                    if (!(reentrantValue == uninitialized || reentrantValue == result)) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + reentrantValue + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    this.value = result;
                    // Clearing the factory after caching releases it; the UNINITIALIZED check
                    // keeps it from being read again.
                    this.factory = null;
                }
            }
        } else {
            result = current;
        }
        return result;
    }
}
