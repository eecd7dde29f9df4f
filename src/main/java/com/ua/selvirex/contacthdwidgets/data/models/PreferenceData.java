/*
 * Mutable triple of key, value and type strings, each mapped through ColumnName to a column of the
 * same name. Every value passed in, whether through the constructor or a setter, goes through the
 * same non-null check.
 */
package com.ua.selvirex.contacthdwidgets.data.models;

import com.ua.selvirex.contacthdwidgets.ColumnName;
import com.ua.selvirex.contacthdwidgets.Intrinsics;

public final class PreferenceData {
    @ColumnName("key")
    private String key;
    @ColumnName("type")
    private String type;
    @ColumnName("value")
    private String value;

    /**
     * The parameter order is key, value, type, which differs from the field order key, type,
     * value. Because all three are strings, swapping the last two arguments compiles without
     * error.
     */
    public PreferenceData(String str, String str2, String str3) {
        Intrinsics.checkNotNullParameter("key", str);
        Intrinsics.checkNotNullParameter("value", str2);
        Intrinsics.checkNotNullParameter("type", str3);
        this.key = str;
        this.value = str2;
        this.type = str3;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getType() {
        return this.type;
    }

    public final String getValue() {
        return this.value;
    }

    public final void setKey(String str) {
        Intrinsics.checkNotNullParameter("<set-?>", str);
        this.key = str;
    }

    public final void setType(String str) {
        Intrinsics.checkNotNullParameter("<set-?>", str);
        this.type = str;
    }

    public final void setValue(String str) {
        Intrinsics.checkNotNullParameter("<set-?>", str);
        this.value = str;
    }
}
