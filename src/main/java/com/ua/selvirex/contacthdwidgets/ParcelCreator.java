package com.ua.selvirex.contacthdwidgets;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a VkUser from a parcel by reading an int, then six strings, then a byte. These reads
 * must stay in the same order the writer uses. Null strings become empty strings, and a nonzero
 * byte means true.
 */
public final class ParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter("parcel", parcel);
        return new VkUser(parcel.readInt(), orEmpty(parcel.readString()), orEmpty(parcel.readString()), orEmpty(parcel.readString()), orEmpty(parcel.readString()), orEmpty(parcel.readString()), orEmpty(parcel.readString()), parcel.readByte() != 0);
    }
    @Override
    public final Object[] newArray(int n) {
        return new VkUser[n];
    }
    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
