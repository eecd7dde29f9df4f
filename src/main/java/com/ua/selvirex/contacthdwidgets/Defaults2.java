/*
 * Holds a zero constant; initializing the class also loads SharedInstance.INSTANCE.
 */
package com.ua.selvirex.contacthdwidgets;

public abstract class Defaults2 {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        SharedInstance instance = SharedInstance.INSTANCE;
    }
}
