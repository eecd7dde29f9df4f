/*
 * Immutable settings holder written to a Parcel in a tagged field layout. Fields 1 to 6 each get a
 * number and a length header, and the whole object sits inside an outer header opened first and
 * closed last. CREATOR builds instances back from a parcel.
 */
package com.ua.selvirex.contacthdwidgets;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableSettings extends BaseParcelable {
    public static final Parcelable.Creator<ParcelableSettings> CREATOR = new SafeParcelCreator(22);
    public final SettingsData settings;
    public final boolean showIcon;
    public final boolean showName;
    public final int[] widgetIds;
    public final int layoutId;
    public final int[] extraIds;

    public ParcelableSettings(SettingsData settingsData, boolean z, boolean z2, int[] iArr, int i, int[] iArr2) {
        this.settings = settingsData;
        this.showIcon = z;
        this.showName = z2;
        this.widgetIds = iArr;
        this.layoutId = i;
        this.extraIds = iArr2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int header = Implementation.beginObject(parcel, 20293);
        Implementation.writeParcelable(parcel, 1, this.settings, i);
        // This header declares field 2 with a fixed length of 4 bytes, which the next int fills.
        // Booleans are written as 1 or 0.
        Implementation.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.showIcon ? 1 : 0);
        Implementation.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.showName ? 1 : 0);
        int[] iArr = this.widgetIds;
        // A null array is skipped entirely, so the parcel holds no field 4 rather than an empty
        // one.
        if (iArr != null) {
            // The value beginObject returns is handed to finishObject after the array is written,
            // bracketing the array's bytes.
            int widgetIdsHeader = Implementation.beginObject(parcel, 4);
            parcel.writeIntArray(iArr);
            Implementation.finishObject(parcel, widgetIdsHeader);
        }
        Implementation.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.layoutId);
        int[] iArr2 = this.extraIds;
        if (iArr2 != null) {
            int extraIdsHeader = Implementation.beginObject(parcel, 6);
            parcel.writeIntArray(iArr2);
            Implementation.finishObject(parcel, extraIdsHeader);
        }
        // Closes the outer object opened at the start. It must come after every field has been
        // written.
        Implementation.finishObject(parcel, header);
    }
}
