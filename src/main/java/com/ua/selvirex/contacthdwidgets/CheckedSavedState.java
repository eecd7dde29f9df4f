/*
 * Parcelable saved state that adds one checked flag to SavedStateBase's data. The flag is written
 * after the superclass fields as int 1 or 0 and read back in the same order; only 1 reads as true,
 * and the wrapping constructor leaves it false.
 */
package com.ua.selvirex.contacthdwidgets;

import android.os.Parcel;
import android.os.Parcelable;

public final class CheckedSavedState extends SavedStateBase
{
    public static final Parcelable.Creator<CheckedSavedState> CREATOR =
            new ParcelableCreatorFactory( 2 );

    public boolean checked;

    public CheckedSavedState( final Parcel parcel, final ClassLoader classLoader )
    {
        super( parcel, classLoader );
        this.checked = ( parcel.readInt() == 1 );
    }

    @Override
    public final void writeToParcel( final Parcel parcel, final int n )
    {
        super.writeToParcel( parcel, n );
        parcel.writeInt( checked ? 1 : 0 );
    }

    public CheckedSavedState( final Parcelable parcelable )
    {
        super( parcelable );
    }
}
