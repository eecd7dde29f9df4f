/*
 * Client-side binder proxy that packs each call's arguments into a Parcel in a fixed order and
 * sends them through the inherited transactForResultUnchecked with a method-specific transaction
 * code. Every method starts from obtainTokenParcel, writes its values, transacts, reads an int or
 * a Bundle from the reply and then recycles the reply. The order and count of writes must match
 * exactly what the remote side reads. Every Bundle argument must be non-null, because
 * writeToParcel is called on it directly.
 */
package com.ua.selvirex.contacthdwidgets;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public final class ServiceProxy extends RemoteServiceProxy implements ServiceInterface {
    public ServiceProxy(IBinder binder, String descriptor, int i) {
        super(binder, descriptor, i);
    }

    /**
     * Sends code 10 with the caller's int i, two strings and the Bundle, and reads a single int
     * back from the reply.
     */
    public final int callForInt(int i, String first, String second, Bundle bundle) throws RemoteException {
        Parcel obtainTokenParcel = obtainTokenParcel();
        obtainTokenParcel.writeInt(i);
        obtainTokenParcel.writeString(first);
        obtainTokenParcel.writeString(second);
        int ignored = x33.a;
        // The 1 written before the Bundle is the usual binder presence marker ahead of a
        // parcelable; it tells the remote reader that an object follows.
        obtainTokenParcel.writeInt(1);
        bundle.writeToParcel(obtainTokenParcel, 0);
        Parcel transactForResultUnchecked = transactForResultUnchecked(obtainTokenParcel, 10);
        int readInt = transactForResultUnchecked.readInt();
        // Recycled only after readInt, because the reply's contents are gone once recycled. If the
        // transaction or the read throws, this step is skipped.
        transactForResultUnchecked.recycle();
        return readInt;
    }

    /**
     * Writes the fixed leading int 9 and uses code 902. callForBundleSimple sends the same layout
     * under code 12, so the two differ only in which remote method runs.
     */
    public final Bundle callForBundle(String first, String second, Bundle bundle) throws RemoteException {
        Parcel obtainTokenParcel = obtainTokenParcel();
        obtainTokenParcel.writeInt(9);
        obtainTokenParcel.writeString(first);
        obtainTokenParcel.writeString(second);
        int ignored = x33.a;
        obtainTokenParcel.writeInt(1);
        bundle.writeToParcel(obtainTokenParcel, 0);
        Parcel transactForResultUnchecked = transactForResultUnchecked(obtainTokenParcel, 902);
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        // The reply is passed to x33.a and cast to Bundle, which happens before the reply is
        // recycled.
        Bundle result = (Bundle) x33.a(transactForResultUnchecked);
        transactForResultUnchecked.recycle();
        return result;
    }

    public final Bundle callForBundleSimple(String first, String second, Bundle bundle) throws RemoteException {
        Parcel obtainTokenParcel = obtainTokenParcel();
        obtainTokenParcel.writeInt(9);
        obtainTokenParcel.writeString(first);
        obtainTokenParcel.writeString(second);
        int ignored = x33.a;
        obtainTokenParcel.writeInt(1);
        bundle.writeToParcel(obtainTokenParcel, 0);
        Parcel transactForResultUnchecked = transactForResultUnchecked(obtainTokenParcel, 12);
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle result = (Bundle) x33.a(transactForResultUnchecked);
        transactForResultUnchecked.recycle();
        return result;
    }

    /**
     * Sends code 3 with leading int 3, three strings and an explicit null string as a fourth.
     * callForBundleByKey writes the same first four values but no trailing null and uses code 4,
     * so the remote side must expect exactly these field counts.
     */
    public final Bundle callForBundleWithStrings(String first, String second, String third) throws RemoteException {
        Parcel obtainTokenParcel = obtainTokenParcel();
        obtainTokenParcel.writeInt(3);
        obtainTokenParcel.writeString(first);
        obtainTokenParcel.writeString(second);
        obtainTokenParcel.writeString(third);
        obtainTokenParcel.writeString((String) null);
        Parcel transactForResultUnchecked = transactForResultUnchecked(obtainTokenParcel, 3);
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle bundle = (Bundle) x33.a(transactForResultUnchecked);
        transactForResultUnchecked.recycle();
        return bundle;
    }

    /**
     * Same string layout as callForBundleWithStrings, including the trailing null, but with the
     * caller's int first, a Bundle appended and code 8.
     */
    public final Bundle callForBundleWithExtras(int i, String first, String second, String third, Bundle bundle) throws RemoteException {
        Parcel obtainTokenParcel = obtainTokenParcel();
        obtainTokenParcel.writeInt(i);
        obtainTokenParcel.writeString(first);
        obtainTokenParcel.writeString(second);
        obtainTokenParcel.writeString(third);
        obtainTokenParcel.writeString((String) null);
        int ignored = x33.a;
        obtainTokenParcel.writeInt(1);
        bundle.writeToParcel(obtainTokenParcel, 0);
        Parcel transactForResultUnchecked = transactForResultUnchecked(obtainTokenParcel, 8);
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle result = (Bundle) x33.a(transactForResultUnchecked);
        transactForResultUnchecked.recycle();
        return result;
    }

    public final Bundle callForBundleByKey(String first, String second, String third) throws RemoteException {
        Parcel obtainTokenParcel = obtainTokenParcel();
        obtainTokenParcel.writeInt(3);
        obtainTokenParcel.writeString(first);
        obtainTokenParcel.writeString(second);
        obtainTokenParcel.writeString(third);
        Parcel transactForResultUnchecked = transactForResultUnchecked(obtainTokenParcel, 4);
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle bundle = (Bundle) x33.a(transactForResultUnchecked);
        transactForResultUnchecked.recycle();
        return bundle;
    }

    /**
     * Like callForBundleWithExtras but without the null string, sent under code 11.
     */
    public final Bundle callForBundleWithKey(int i, String first, String second, String third, Bundle bundle) throws RemoteException {
        Parcel obtainTokenParcel = obtainTokenParcel();
        obtainTokenParcel.writeInt(i);
        obtainTokenParcel.writeString(first);
        obtainTokenParcel.writeString(second);
        obtainTokenParcel.writeString(third);
        int ignored = x33.a;
        obtainTokenParcel.writeInt(1);
        bundle.writeToParcel(obtainTokenParcel, 0);
        Parcel transactForResultUnchecked = transactForResultUnchecked(obtainTokenParcel, 11);
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle result = (Bundle) x33.a(transactForResultUnchecked);
        transactForResultUnchecked.recycle();
        return result;
    }

    /**
     * Carries two Bundles under code 901, bundle first and then extras, each preceded by its own
     * marker 1.
     */
    public final Bundle callForBundlePair(int i, String first, String second, Bundle bundle, Bundle extras) throws RemoteException {
        Parcel obtainTokenParcel = obtainTokenParcel();
        obtainTokenParcel.writeInt(i);
        obtainTokenParcel.writeString(first);
        obtainTokenParcel.writeString(second);
        int ignored = x33.a;
        obtainTokenParcel.writeInt(1);
        bundle.writeToParcel(obtainTokenParcel, 0);
        obtainTokenParcel.writeInt(1);
        extras.writeToParcel(obtainTokenParcel, 0);
        Parcel transactForResultUnchecked = transactForResultUnchecked(obtainTokenParcel, 901);
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle result = (Bundle) x33.a(transactForResultUnchecked);
        transactForResultUnchecked.recycle();
        return result;
    }
}
