/*
 * Sends a list across a binder: sendList writes the elements into the base proxy's request parcel
 * with Parcel.writeTypedList, then passes that parcel to transactOneWay.
 */
package com.ua.selvirex.contacthdwidgets;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public final class ParcelableListProxy extends RemoteServiceProxy implements TypedListSender {

    public ParcelableListProxy(IBinder remote, String descriptor, int targetPort) {
        super(remote, descriptor, targetPort);
    }

    @Override
    public final void sendList(List list) throws RemoteException {
        Parcel request = newRequestParcel();
        request.writeTypedList(list);
        transactOneWay(request);
    }
}
