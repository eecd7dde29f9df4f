/*
 * Parcelable value that carries an IntentSender, an optional fill-in Intent and two flag ints;
 * writeToParcel writes them in a fixed order that the reading side must follow.
 */
package com.ua.selvirex.contacthdwidgets;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentSenderRequest implements Parcelable {
    public static final Parcelable.Creator<IntentSenderRequest> CREATOR = new ParcelCreator(11);
    public final IntentSender intentSender;
    /**
     * May be null; it is written with writeParcelable like the sender.
     */
    public final Intent fillInIntent;
    public final int flagsMask;
    public final int flagsValues;

    public IntentSenderRequest(IntentSender intentSender, Intent intent, int flagsMask, int flagsValues) {
        Intrinsics.p("intentSender", intentSender);
        this.intentSender = intentSender;
        this.fillInIntent = intent;
        this.flagsMask = flagsMask;
        this.flagsValues = flagsValues;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.p("dest", dest);
        // Order is sender, fill-in intent, mask, then values, and CREATOR must read them back in
        // this same order.
        dest.writeParcelable(this.intentSender, flags);
        dest.writeParcelable(this.fillInIntent, flags);
        dest.writeInt(this.flagsMask);
        dest.writeInt(this.flagsValues);
    }
}
