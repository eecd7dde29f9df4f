/*
 * Immutable box for a single value fixed at construction.
 */
package com.ua.selvirex.contacthdwidgets;

public final class ValueHolder {

    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
