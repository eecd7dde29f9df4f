/*
 * Carries a contact count, a column or row count and an extras Bundle, and writes them to a Parcel
 * as fields tagged 1 to 3 inside one object header.
 */
package com.ua.selvirex.contacthdwidgets;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class WidgetArgsParcelable extends ParcelableBase {
    public static final Parcelable.Creator<WidgetArgsParcelable> CREATOR = new MultiCreator(26);
    public final int contactsQuantity;
    public final int columnsOrRowsCount;
    public final Bundle bundle;

    public WidgetArgsParcelable(int contactsQuantity, int columnsOrRowsCount, Bundle extrasParcel) {
        this.contactsQuantity = contactsQuantity;
        this.columnsOrRowsCount = columnsOrRowsCount;
        this.bundle = extrasParcel;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The header position is kept so finishObjectHeader can close the object after all fields.
        // Each int field is preceded by a header giving its tag and a size of 4.
        int headerPosition = ParcelWriter.beginObjectHeader(out, 20293);
        ParcelWriter.writeHeader(out, 1, 4);
        out.writeInt(contactsQuantity);
        ParcelWriter.writeHeader(out, 2, 4);
        out.writeInt(columnsOrRowsCount);
        ParcelWriter.writeBundle(out, 3, bundle);
        ParcelWriter.finishObjectHeader(out, headerPosition);
    }
}
