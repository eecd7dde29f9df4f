/*
 * Holds one position listener, and toString shows it inside WaiterEB(...).
 */
package com.ua.selvirex.contacthdwidgets;

public final class WaiterWrapper {
    public final PositionListener waiter;

    public WaiterWrapper(PositionListener positionListener) {
        this.waiter = positionListener;
    }

    @Override
    public final String toString() {
        return "WaiterEB(" + this.waiter + ")";
    }
}
