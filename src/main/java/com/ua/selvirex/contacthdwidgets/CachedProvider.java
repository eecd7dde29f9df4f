/*
 * Singleton LazySupplier whose get returns the instance field of a LazyHolder built around a new
 * CollectionUpdateFlags.
 */
package com.ua.selvirex.contacthdwidgets;

public final class CachedProvider implements LazySupplier
{
    public static final CachedProvider INSTANCE = new CachedProvider();

    public final LazyHolder holder;

    public CachedProvider()
    {
        this.holder = new LazyHolder( new CollectionUpdateFlags() );
    }

    @Override
    public final Object get()
    {
        return holder.instance;
    }
}
