/*
 * Immutable pair of int id and count.
 */
package com.ua.selvirex.contacthdwidgets.data.models.widget;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ColumnsCount {

    private final int id;
    private final int count;

    public ColumnsCount() {
        // Mask 3 is binary 11, so both id and count default to 0.
        this(0, 0, 3, null);
    }

    public ColumnsCount(int id, int count, int mask, DefaultConstructorMarker defaultArgsMarker) {
        // For example, mask 2 alone keeps the given id and sets count to 0.
        this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? 0 : count);
    }

    public final int getCount() {
        return this.count;
    }

    public final int getId() {
        return this.id;
    }

    public ColumnsCount(int id, int count) {
        this.id = id;
        this.count = count;
    }
}
