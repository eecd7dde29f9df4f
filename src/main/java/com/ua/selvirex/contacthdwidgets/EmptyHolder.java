/*
 * Final class with only a no-argument constructor and no state.
 */
package com.ua.selvirex.contacthdwidgets;

public final class EmptyHolder {
    public EmptyHolder() {
    }
}
