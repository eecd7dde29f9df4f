/*
 * Lazy value that calls its NameProvider and publishes the result with a compare-and-set on v
 * against the UNINITIALIZED sentinel. Several threads may compute at once; the first to publish
 * wins and the others return its value.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeLazy implements Lazy, Serializable {
    public static final AtomicReferenceFieldUpdater UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeLazy.class, Object.class, "v");
    public volatile Object v;

    public volatile NameProvider initializer;

    @Override
    public final Object getValue() {
        Object result = v;
        Sentinels uninitialized = Sentinels.UNINITIALIZED;
        if (result != uninitialized) {
            return result;
        }

        NameProvider provider = this.initializer;
        if (provider != null) {
            result = provider.provide();
            AtomicReferenceFieldUpdater updater = UPDATER;
            do {
                if (updater.compareAndSet(this, uninitialized, result)) {
                    // Dropping the provider after publishing lets it be collected; later calls
                    // return at the first check.
                    this.initializer = null;
                    return result;
                }
            } while (updater.get(this) == uninitialized);
        }

        // Also reached when initializer is already null because another thread finished first.
        return this.v;
    }

    @Override
    public final String toString() {
        // Does not force the computation; an unset value gives a fixed message.
        if (v != Sentinels.UNINITIALIZED) {
            return String.valueOf(getValue());
        }
        return "Lazy value not initialized yet.";
    }
}
