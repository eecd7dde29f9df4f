/*
 * Singleton supplier whose get returns the value of a LazyHolder built around a new
 * PrimaryValueImpl, cast to PrimaryValue.
 */
package com.ua.selvirex.contacthdwidgets;

public final class PrimaryValueSupplier implements LazySupplier {
    public static final PrimaryValueSupplier INSTANCE = new PrimaryValueSupplier();
    public final LazyHolder holder;

    public PrimaryValueSupplier() {
        PrimaryValueImpl valueImpl = new PrimaryValueImpl();
        this.holder = new LazyHolder(valueImpl);
    }

    @Override
    public final Object get() {
        return (PrimaryValue) this.holder.value;
    }
}
