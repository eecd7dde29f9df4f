/*
 * Wraps a remote IBinder and runs blocking and one-way Binder transactions on request parcels that
 * start with the descriptor as interface token. Callers build a request with obtainTokenParcel or
 * newRequestParcel, write their arguments, then hand it to one of the transact methods, which
 * recycle that request parcel. Methods returning a reply parcel leave reading and recycling it to
 * the caller, while the others recycle it themselves. Exceptions written by the remote side are
 * rethrown locally through readException.
 */
package com.ua.selvirex.contacthdwidgets;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteServiceProxy implements IInterface {

    public final String descriptor;
    public final IBinder remote;
    public final int stubVersion;

    public RemoteServiceProxy(IBinder binder, String descriptor, int stubVersion) {
        this.stubVersion = stubVersion;
        this.remote = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        switch (this.stubVersion) {
            case 0:
                return this.remote;
            case 1:
                return this.remote;
            case 2:
                return this.remote;
            case 3:
                return this.remote;
            default:
                return this.remote;
        }
    }

    /**
     * Blocking call whose reply is only checked for a remote exception and then dropped; both
     * parcels are recycled even when transact or readException throws.
     */
    public void transactAndDiscard(Parcel parcel, int methodId) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(methodId, parcel, reply, 0);
            reply.readException();
        } finally {
            parcel.recycle();
            reply.recycle();
        }
    }

    /**
     * Returns the reply positioned after its exception header for the caller to read and recycle;
     * on a RuntimeException the reply is recycled before rethrowing, and the request parcel is
     * recycled in every case.
     */
    public Parcel transactForResult(Parcel parcel, int methodId) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(methodId, parcel, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Works like transactAndDiscard, but a RemoteException escapes through rethrow without being
     * declared, so callers get no checked-exception signal.
     */
    public void transactForVoid(Parcel parcel, int methodId) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.remote.transact(methodId, parcel, reply, 0);
                reply.readException();
            } finally {
                parcel.recycle();
                reply.recycle();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sends transaction code 2 with flag 1, the one-way flag, so the call returns without waiting
     * and no reply parcel is involved.
     */
    public void transactOneWay(Parcel parcel) throws RemoteException {
        try {
            this.remote.transact(2, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Arguments must be written after this token, because the receiving stub checks the interface
     * token before reading anything else.
     */
    public Parcel obtainTokenParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        return parcel;
    }

    public Parcel newRequestParcel() {
        switch (this.stubVersion) {
            case 2: {
                Parcel parcel = Parcel.obtain();
                parcel.writeInterfaceToken(this.descriptor);
                return parcel;
            }
            default: {
                Parcel parcel = Parcel.obtain();
                parcel.writeInterfaceToken(this.descriptor);
                return parcel;
            }
        }
    }

    public Parcel transactForResultUnchecked(Parcel parcel, int methodId) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(methodId, parcel, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Same contract as transactForResult: the caller owns the returned reply and must recycle it.
     */
    public Parcel transactForParcel(Parcel parcel, int methodId) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(methodId, parcel, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception pass as unchecked, and the RuntimeException
        // return type lets callers write throw rethrow(...) so the compiler sees that path end.
        throw (T) thrown;
    }
}
