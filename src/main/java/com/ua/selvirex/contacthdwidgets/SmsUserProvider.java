/*
 * Singleton LazySupplier whose get returns the instance field of a LazyHolder built around a new
 * ConflictingApiFlags.
 */
package com.ua.selvirex.contacthdwidgets;

public final class SmsUserProvider implements LazySupplier
{
    public static final SmsUserProvider INSTANCE = new SmsUserProvider();

    public final LazyHolder holder;

    public SmsUserProvider()
    {
        this.holder = new LazyHolder( new ConflictingApiFlags() );
    }

    @Override
    public final Object get()
    {
        return holder.instance;
    }
}
