/*
 * Thread-safe lazy value: the first getValue runs the initializer once under a lock and stores the
 * result, and later calls return that result without locking.
 */
package com.ua.selvirex.contacthdwidgets;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class SynchronizedLazy implements Lazy, Serializable {
    public Function0 initializer;
    public volatile Object value;
    public final Object lock;

    public SynchronizedLazy(Function0 initializer) {
        Intrinsics.checkNotNullParameter("initializer", initializer);
        this.initializer = initializer;
        this.value = UnsetMarker.UNSET;
        this.lock = this;
    }

    @Override
    public final Object getValue() {
        Object result = this.value;
        UnsetMarker unsetMarker = UnsetMarker.UNSET;
        // Double-checked: the volatile read skips the lock once the value is set, and the second
        // read inside the lock stops two threads from both running the initializer.
        if (result == unsetMarker) {
            synchronized (this.lock) {
                result = this.value;
                if (result == unsetMarker) {
                    Function0 initializer = this.initializer;
                    Intrinsics.checkNotNull(initializer);
                    Object newValue = initializer.invoke();
                    this.value = newValue;
                    // Dropping the initializer releases it and whatever it captures. If invoke
                    // throws, the value stays unset and the next call runs the initializer again.
                    this.initializer = null;
                    result = newValue;
                }
            }
        }
        return result;
    }

    @Override
    public final boolean isInitialized() {
        return this.value != UnsetMarker.UNSET;
    }

    @Override
    public final String toString() {
        // toString never triggers initialization.
        return this.value != UnsetMarker.UNSET ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
