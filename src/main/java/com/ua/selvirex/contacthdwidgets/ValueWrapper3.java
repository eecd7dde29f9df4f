/*
 * Holds one value source, set once in the constructor.
 */
package com.ua.selvirex.contacthdwidgets;

public final class ValueWrapper3 {
    public final ValueSource value;

    public ValueWrapper3(ValueSource value) {
        this.value = value;
    }
}
