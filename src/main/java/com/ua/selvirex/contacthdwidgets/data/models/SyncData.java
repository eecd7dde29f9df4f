package com.ua.selvirex.contacthdwidgets.data.models;

import com.ua.selvirex.contacthdwidgets.ColumnName;
import com.ua.selvirex.contacthdwidgets.DefaultArgsMarker;
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;

import java.util.List;

public final class SyncData {
    @ColumnName("containData")
    private final boolean containData;
    @ColumnName("templates")
    private final List<Widget> templates;

    public SyncData() {
        // Mask 1 makes the list null, so containData is false.
        this(null, 1, null);
    }

    public final List<Widget> getTemplates() {
        return this.templates;
    }

    public final boolean getContainData() {
        return this.containData;
    }

    /**
     * containData is true whenever a list is given, even an empty one; only null makes it false.
     */
    public SyncData(List<Widget> list) {
        this.templates = list;
        this.containData = list != null;
    }

    public SyncData(List list, int i, DefaultArgsMarker defaultArgsMarker) {
        this((i & 1) != 0 ? null : list);
    }
}
