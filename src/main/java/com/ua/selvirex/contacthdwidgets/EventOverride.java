/*
 * Enumerates two states, and its static block pairs code 0 with NOT_SET and code 5 with
 * EVENT_OVERRIDE.
 */
package com.ua.selvirex.contacthdwidgets;

import android.util.SparseArray;

public enum EventOverride {
    NOT_SET,
    EVENT_OVERRIDE;

    static {
        SparseArray<EventOverride> sparseArray = new SparseArray<>();
        sparseArray.put(0, NOT_SET);
        sparseArray.put(5, EVENT_OVERRIDE);
    }

    EventOverride() {
    }
}
