package com.ua.selvirex.contacthdwidgets.data.models.widget;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ColumnsCount {

    private final int id;
    private final int count;

    public ColumnsCount() {
        // Mask 3 sets both bits, so id and count both default to 0.
        this(0, 0, 3, null);
    }

    /**
     * Bit 1 replaces id and bit 2 replaces count, each with 0.
     */
    public ColumnsCount(int i, int i2, int i3, DefaultConstructorMarker defaultArgsMarker) {
        this((i3 & 1) != 0 ? 0 : i, (i3 & 2) != 0 ? 0 : i2);
    }

    public final int getCount() {
        return this.count;
    }

    public final int getId() {
        return this.id;
    }

    public ColumnsCount(int i, int i2) {
        this.id = i;
        this.count = i2;
    }
}
