/*
 * Immutable triple of int id, count and useType, with a mask constructor that can set any of the
 * three to 0.
 */
package com.ua.selvirex.contacthdwidgets.data.models.widget;

import com.ua.selvirex.contacthdwidgets.DefaultArgsMarker;

public final class ItemsCount {

    private final int id;
    private final int count;
    private final int useType;

    public ItemsCount() {
        // Mask 7 is binary 111, so all three values default to 0.
        this(0, 0, 0, 7, null);
    }

    public ItemsCount(int i, int i2, int i3, int i4, DefaultArgsMarker defaultArgsMarker) {
        // For example, mask 5 (binary 101) sets id and useType to 0 and keeps the given count.
        this((i4 & 1) != 0 ? 0 : i, (i4 & 2) != 0 ? 0 : i2, (i4 & 4) != 0 ? 0 : i3);
    }

    public final int getCount() {
        return this.count;
    }

    public final int getId() {
        return this.id;
    }

    public final int getUseType() {
        return this.useType;
    }

    public ItemsCount(int i, int i2, int i3) {
        this.id = i;
        this.count = i2;
        this.useType = i3;
    }
}
