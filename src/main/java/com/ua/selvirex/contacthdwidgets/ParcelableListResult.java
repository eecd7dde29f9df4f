/*
 * Parcelable result holding an integer code and a list, written as one framed record: field 1
 * holds the code and field 2 the list.
 */
package com.ua.selvirex.contacthdwidgets;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class ParcelableListResult extends BaseParcelable {
    public static final Parcelable.Creator<ParcelableListResult> CREATOR = new ParcelableCreator(27);
    public final int code;

    public List items;

    public ParcelableListResult(int code, List items) {
        this.code = code;
        this.items = items;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // finishHeader needs the position returned by beginHeader to close the record, so every
        // field write must happen between the two calls.
        int headerPosition = ParcelWriter.beginHeader(parcel, 20293);
        int value = this.code;
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(value);
        ParcelWriter.writeList(parcel, 2, this.items);
        ParcelWriter.finishHeader(parcel, headerPosition);
    }
}
