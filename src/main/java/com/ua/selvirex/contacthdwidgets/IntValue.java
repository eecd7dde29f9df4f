/*
 * Holds one int, fixed when the object is built and read through the final value field.
 */
package com.ua.selvirex.contacthdwidgets;

public final class IntValue {
    public final int value;

    public IntValue(int value) {
        this.value = value;
    }
}
