/*
 * Its static initializer runs StaticSetup.ensureInitialized the first time this class is loaded.
 */
package com.ua.selvirex.contacthdwidgets;

public final class LibraryInitializer implements Component {
    static {
        StaticSetup.ensureInitialized();
    }
}
