/*
 * Single shared supplier; get returns the value held by a LazyHolder built over a new
 * ExperimentFlags.
 */
package com.ua.selvirex.contacthdwidgets;

public final class ProviderSingleton implements LazySupplier {
    public static final ProviderSingleton INSTANCE = new ProviderSingleton();
    public final LazyHolder delegate;

    public ProviderSingleton() {
        ExperimentFlags flags = new ExperimentFlags();
        delegate = new LazyHolder(flags);
    }

    @Override
    public final Object get() {
        return (ExperimentFlagSet) delegate.value;
    }
}
