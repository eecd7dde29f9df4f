package com.ua.selvirex.contacthdwidgets;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class GmsServiceBrokerProxy implements IInterface {
    public final IBinder remote;

    public GmsServiceBrokerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    /**
     * Sends a getService request (transaction 46) to the remote service broker.
     *
     * @param callback Callback for the getService request.
     * @param request  Request parameters written into the parcel.
     */
    public final void getService(GmsCallbacks callback, ServiceRequest request) {
        try {
            Parcel parcel = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
                // The remote side compares this token with its own descriptor before reading
                // anything else. A mismatch rejects the transaction.
                parcel.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
                parcel.writeStrongBinder(callback);
                // 1 marks a non-null parcelable, and it must come directly before the request's
                // fields.
                parcel.writeInt(1);
                ServiceRequestWriter.write(request, parcel, 0);

                remote.transact(46, parcel, reply, 0);
                // This rethrows any exception the remote side wrote into the reply.
                reply.readException();
            } finally {
                // Both parcels go back to the pool even when transact or readException throws.
                reply.recycle();
                parcel.recycle();
            }
        } catch (Throwable thrown) {
            // RemoteException is checked. Rethrowing it this way lets it escape without a throws
            // clause or wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
