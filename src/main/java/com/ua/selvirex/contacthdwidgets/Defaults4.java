/*
 * Holds a single constant set to zero; the static block also fetches the class loader.
 */
package com.ua.selvirex.contacthdwidgets;

public abstract class Defaults4 {
    public static final int defaultValue;

    static {
        defaultValue = 0;
        Defaults4.class.getClassLoader();
    }
}
