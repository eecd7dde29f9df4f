/*
 * Parcelable result carrying a list of strings and a token, whose status depends only on whether
 * the token is present. Serialization uses a field-numbered layout written through the
 * Implementation helpers, with each field wrapped between beginField and finishField.
 */
package com.ua.selvirex.contacthdwidgets;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

public final class ResultWithStatus extends BaseParcelable implements StatusResult {

    public static final Parcelable.Creator<ResultWithStatus> CREATOR = new IndexedParcelCreator(1);
    public final List items;
    public final String token;

    public ResultWithStatus(String token, ArrayList items) {
        this.items = items;
        this.token = token;
    }

    @Override
    public final Status getStatus() {
        // A non-null token, even an empty one, yields Status.o; only a null token yields Status.s.
        return this.token != null ? Status.o : Status.s;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = Implementation.beginField(parcel, 20293);
        List list = this.items;
        // A null list writes no field 1 at all, so a reader sees the field as absent rather than
        // as an empty list.
        if (list != null) {
            int fieldStart = Implementation.beginField(parcel, 1);
            parcel.writeStringList(list);
            Implementation.finishField(parcel, fieldStart);
        }
        Implementation.writeString(parcel, 2, this.token);
        Implementation.finishField(parcel, start);
    }
}
