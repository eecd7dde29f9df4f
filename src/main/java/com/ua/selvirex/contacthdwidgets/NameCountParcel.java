/*
 * Parcelable pair of a name and a count; writeToParcel writes the string first and the int second,
 * so CREATOR, a ParcelCreator of kind 8, has to read them back in that order.
 */
package com.ua.selvirex.contacthdwidgets;

import android.os.Parcel;
import android.os.Parcelable;

public final class NameCountParcel implements Parcelable {
    public String name;
    public int count;

    public NameCountParcel(String name, int count) {
        this.name = name;
        this.count = count;
    }

    public NameCountParcel() {
    }

    public static final Creator<NameCountParcel> CREATOR = new ParcelCreator(8);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeInt(this.count);
    }
}
