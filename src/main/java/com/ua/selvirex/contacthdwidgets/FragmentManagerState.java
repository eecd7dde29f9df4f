/*
 * Parcelable holder for fragment-manager state: name lists, back-stack entries, an index and the
 * primaryNavFragmentWho string. writeToParcel writes the eight fields in a fixed order, and
 * CREATOR must read them back in exactly that order, because a Parcel stores no field tags.
 */
package com.ua.selvirex.contacthdwidgets;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class FragmentManagerState implements Parcelable {
    public static final Parcelable.Creator<FragmentManagerState> CREATOR = new ParcelCreator(9);
    public ArrayList activeNames;
    public ArrayList addedNames;
    public androidx.fragment.app.b[] backStackStates;
    public int backStackIndex;
    public String primaryNavFragmentWho;
    public ArrayList retainedNames;
    public ArrayList savedStates;
    public ArrayList backStackRecords;

    @Override
    public final int describeContents() {
        // 0 reports that no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeStringList(this.activeNames);
        parcel.writeStringList(this.addedNames);
        parcel.writeTypedArray(this.backStackStates, i);
        parcel.writeInt(this.backStackIndex);
        parcel.writeString(this.primaryNavFragmentWho);
        parcel.writeStringList(this.retainedNames);
        parcel.writeTypedList(this.savedStates);
        parcel.writeTypedList(this.backStackRecords);
    }
}
