/*
 * Builds the main-thread dispatcher once, at class load: a HandlerDispatcher over a Handler
 * created for the main Looper. The block reads a coroutines system property, collects
 * MainDispatcherFactory instances (here a single one built inline), and requires at least one
 * factory and a main looper. If either is missing, class initialisation fails with
 * IllegalStateException.
 */
package com.ua.selvirex.contacthdwidgets;

import android.os.Looper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class MainDispatcherHolder {
    public static final HandlerDispatcher MAIN_DISPATCHER;

    public MainDispatcherHolder() {
    }

    static {
        int processors = SystemProps.AVAILABLE_PROCESSORS;
        Object main = null;
        String str = null;

        try {
            // A SecurityException from a restricted property read is swallowed, and the property
            // is treated as absent.
            str = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException e) {
        }
        if (str != null) {
            Boolean.parseBoolean(str);
        }

        Iterator iterator;

        try {
            iterator = Arrays.asList(new MainDispatcherFactory[]{new MainDispatcherFactory()}).iterator();
        } catch (Throwable e) {
            // Any failure while building the factory iterator is rethrown as
            // ServiceConfigurationError.
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        Iterator factories = SequenceBuilderKt.toList(SequenceBuilderKt.asSequence(iterator)).iterator();

        // The first factory becomes main; any further ones are walked and only null-checked
        // through getClass, leaving that first choice in place.
        if (factories.hasNext()) {
            main = factories.next();
            if (factories.hasNext()) {
                ((MainDispatcherFactory) main).getClass();
                do {
                    MainDispatcherFactory next2 = (MainDispatcherFactory) factories.next();
                    next2.getClass();
                } while (factories.hasNext());
            }
        }

        if ((MainDispatcherFactory) main == null) {
            throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
        }

        Looper mainLooper = Looper.getMainLooper();
        if (mainLooper == null) {
            throw new IllegalStateException("The main looper is not available");
        }

        MAIN_DISPATCHER = new HandlerDispatcher(MainHandlerFactory.createHandler(mainLooper), false);
    }
}
