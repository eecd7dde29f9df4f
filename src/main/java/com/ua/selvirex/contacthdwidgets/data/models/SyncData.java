/*
 * Carries an optional list of widget templates plus a containData flag derived from that list,
 * both keyed for Gson.
 */
package com.ua.selvirex.contacthdwidgets.data.models;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;

import java.util.List;

public final class SyncData {
    @SerializedName("containData")
    private final boolean containData;
    @SerializedName("templates")
    private final List<Widget> templates;

    public SyncData() {
        // Mask 1 defaults the list to null, so an instance built with no arguments has no
        // templates and containData false.
        this(null, 1, null);
    }

    public final List<Widget> getTemplates() {
        return this.templates;
    }

    public final boolean getContainData() {
        return this.containData;
    }

    public SyncData(List<Widget> list) {
        this.templates = list;
        // containData is true for any non-null list, including an empty one.
        this.containData = list != null;
    }

    public SyncData(List list, int i, DefaultConstructorMarker defaultArgsMarker) {
        this((i & 1) != 0 ? null : list);
    }
}
