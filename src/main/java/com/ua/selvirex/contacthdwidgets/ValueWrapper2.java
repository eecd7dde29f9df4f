/*
 * Wraps a ValueSource and returns its text by delegating toString to it.
 */
package com.ua.selvirex.contacthdwidgets;

public final class ValueWrapper2 {

    public final ValueSource source;

    public ValueWrapper2(ValueSource valueSource) {
        this.source = valueSource;
    }

    @Override
    public final String toString() {
        return this.source.toString();
    }
}
