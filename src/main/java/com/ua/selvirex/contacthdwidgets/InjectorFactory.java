package com.ua.selvirex.contacthdwidgets;

import dagger.android.AndroidInjector;

/**
 * Makes the injector for one instance (dagger-android's AndroidInjector.Factory).
 */
public interface InjectorFactory extends AndroidInjector.Factory<Object> {

    Injector createInjector(Object instance);

    @Override
    default AndroidInjector<Object> create(Object instance) {
        return createInjector(instance);
    }
}
