/*
 * Names the two overlay shapes, OVAL with type id 0 and RECTANGLE with type id 1, with no lookup
 * from id back to shape.
 */
package com.ua.selvirex.contacthdwidgets.enums;

import com.ua.selvirex.contacthdwidgets.fs0;
import com.ua.selvirex.contacthdwidgets.w93;

public enum OverlayForm {
    OVAL(0),
    RECTANGLE(1);

    private static final fs0 $ENTRIES = w93.o(values());

    private final int typeId;

    OverlayForm(int typeId) {
        this.typeId = typeId;
    }

    public static fs0 getEntries() {
        return $ENTRIES;
    }

    public final int getTypeId() {
        return this.typeId;
    }
}
