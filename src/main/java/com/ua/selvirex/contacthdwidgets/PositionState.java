/*
 * Mutable holder of a left and top position plus enabled and visible flags, which start at zero
 * and false.
 */
package com.ua.selvirex.contacthdwidgets;

public final class PositionState {
    public int left;
    public int top;
    public boolean enabled;
    public boolean visible;

    public PositionState() {
    }
}
