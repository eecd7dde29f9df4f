/*
 * Gives every Parcelable subclass a fixed describeContents result of 0, so no special contents
 * such as file descriptors are reported.
 */
package com.ua.selvirex.contacthdwidgets;

import android.os.Parcelable;

public abstract class BaseParcelable implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }

}
