/*
 * Holds a constant ZERO, assigned 0 in the static initializer.
 */
package com.ua.selvirex.contacthdwidgets;

public abstract class ClassLoaderHolder {
    public static final int ZERO;

    static {
        ZERO = 0;
        ClassLoaderHolder.class.getClassLoader();
    }
}
