package com.ua.selvirex.contacthdwidgets;

import dagger.internal.DoubleCheck;

/**
 * A scoped provider: the first get() asks the wrapped provider, every later one returns the same
 * object (Dagger's DoubleCheck).
 */
public final class SingletonProvider implements DependencyProvider {
    private final javax.inject.Provider delegate;

    private SingletonProvider(javax.inject.Provider delegate) {
        this.delegate = delegate;
    }

    public static DependencyProvider of(javax.inject.Provider provider) {
        return new SingletonProvider(DoubleCheck.provider(provider));
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
