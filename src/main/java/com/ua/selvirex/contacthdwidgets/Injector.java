package com.ua.selvirex.contacthdwidgets;

import dagger.android.AndroidInjector;

/**
 * Injects the members of one screen, fragment or receiver (dagger-android's AndroidInjector).
 */
public interface Injector extends AndroidInjector<Object> {

    void injectMembers(Object instance);

    @Override
    default void inject(Object instance) {
        injectMembers(instance);
    }
}
