/*
 * Immutable holder for one int value fixed at construction.
 */
package com.ua.selvirex.contacthdwidgets;

public final class IntWrapper {
    public final int value;
    public IntWrapper(int value) { this.value = value; }
}
