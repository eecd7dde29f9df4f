/*
 * Extends the base saved state with one nested Parcelable, childState, written after the base
 * fields and read back in the same order. The CREATOR comes from a factory given the selector 10.
 */
package com.ua.selvirex.contacthdwidgets;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableSavedState extends SavedStateBase {
    public static final Parcelable.Creator<ParcelableSavedState> CREATOR = new ParcelableCreatorFactory(10);
    public Parcelable childState;

    public ParcelableSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // When no class loader is supplied, the loader of StateClassLoaderSource is used to
        // unmarshal the nested parcelable.
        if (classLoader == null) {
            classLoader = StateClassLoaderSource.class.getClassLoader();
        }
        // This must run after super so the parcel position matches writeToParcel, which writes the
        // child state after the base fields.
        this.childState = parcel.readParcelable(classLoader);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeParcelable(this.childState, 0);
    }

    /**
     * Builds the state from a superstate; childState stays null until it is assigned.
     */
    public ParcelableSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
