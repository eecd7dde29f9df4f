/*
 * Singleton supplier whose get reads the value of a LazyHolder wrapping a new SecondaryValueImpl
 * and returns it as SecondaryValue.
 */
package com.ua.selvirex.contacthdwidgets;

public final class SecondaryValueSupplier implements LazySupplier {
    public static final SecondaryValueSupplier INSTANCE = new SecondaryValueSupplier();
    public final LazyHolder holder;

    public SecondaryValueSupplier() {
        SecondaryValueImpl valueImpl = new SecondaryValueImpl();
        this.holder = new LazyHolder(valueImpl);
    }

    @Override
    public final SecondaryValue get() {
        return (SecondaryValue) this.holder.value;
    }
}
