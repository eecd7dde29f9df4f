/*
 * Singleton supplier whose get returns the value held by one lazy holder built with a value
 * initializer, so every caller shares that single value.
 */
package com.ua.selvirex.contacthdwidgets;

public final class SharedSupplier implements LazySupplier {
    public static final SharedSupplier INSTANCE = new SharedSupplier();
    public final LazyHolder provider;

    public SharedSupplier() {
        ValueInitializer initializer = new ValueInitializer();
        provider = new LazyHolder(initializer);
    }

    @Override
    public final Object get() {
        return (SharedValue) provider.value;
    }
}
