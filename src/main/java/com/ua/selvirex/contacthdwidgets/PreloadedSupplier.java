/*
 * Singleton supplier whose value comes from a LazyHolder seeded with a DefaultSuppliedValue; get
 * returns that holder's value cast to SuppliedValue.
 */
package com.ua.selvirex.contacthdwidgets;

public final class PreloadedSupplier implements LazySupplier {
    public final LazyHolder delegate;

    public static final PreloadedSupplier INSTANCE = new PreloadedSupplier();

    public PreloadedSupplier() {
        DefaultSuppliedValue defaultValue = new DefaultSuppliedValue();
        this.delegate = new LazyHolder(defaultValue);
    }

    /**
     * Touching INSTANCE forces class initialization, which builds the holder; the value is then
     * read and discarded.
     */
    public static void preload() {
        SuppliedValue value = (SuppliedValue) INSTANCE.delegate.value;
    }

    @Override
    public final Object get() {
        SuppliedValue value = (SuppliedValue) this.delegate.value;
        return value;
    }
}
