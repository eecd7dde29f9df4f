/*
 * Immutable pair of a class reference and a callback, both set once in the constructor.
 */
package com.ua.selvirex.contacthdwidgets;

public final class RequestPair {
    public final ClassReference primary;
    public final Callback secondary;

    public RequestPair(ClassReference primary, Callback secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
