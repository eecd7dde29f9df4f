/*
 * Immutable holder of a single isPaid flag, set once at construction.
 */
package com.ua.selvirex.contacthdwidgets.data.models.events;

public final class UpgradeStatusChanged {

    private final boolean isPaid;

    public UpgradeStatusChanged(boolean z) {
        this.isPaid = z;
    }

    public final boolean isPaid() {
        return this.isPaid;
    }
}
