/*
 * Client-side Binder proxy: callers get a request Parcel already carrying the interface descriptor
 * token, write their arguments, then pass it to one of the transact methods, which send it to
 * remote and recycle the request afterwards. Synchronous calls read any exception the remote side
 * wrote into the reply, and the methods that return the reply hand it to the caller, who must
 * recycle it. obtainRequestParcel and asBinder switch on the type byte, yet every branch does the
 * same thing.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteProxy implements IInterface {
    public final IBinder remote;

    public final String descriptor;

    public final byte type;

    public RemoteProxy(IBinder remote, String descriptor, byte type) {
        this.type = type;
        this.remote = remote;
        this.descriptor = descriptor;
    }

    public final Parcel obtainRequestParcel() {
        switch (this.type) {
            case 1:
            default:
                Parcel obtain = Parcel.obtain();
                obtain.writeInterfaceToken(this.descriptor);
                return obtain;
            case 2:
                Parcel obtain2 = Parcel.obtain();
                obtain2.writeInterfaceToken(this.descriptor);
                return obtain2;
        }
    }

    public final void transactAndRecycle(Parcel data, int code) {
        try {
            Parcel result = Parcel.obtain();
            try {
                this.remote.transact(code, data, result, 0);
                // readException rethrows, on the calling thread, an exception the remote side
                // wrote into the reply.
                result.readException();
            } finally {
                data.recycle();
                result.recycle();
            }
        } catch (Throwable th) {
            // Checked exceptions such as RemoteException leave through sneakyThrow without being
            // declared.
            throw sneakyThrow(th);
        }
    }

    public final void transactOneway(Parcel data) throws RemoteException {
        try {
            // Flag 1 is IBinder.FLAG_ONEWAY: the call returns without waiting and no reply parcel
            // is used; the transaction code is fixed at 2 for this method.
            this.remote.transact(2, data, null, 1);
        } finally {
            data.recycle();
        }
    }

    public final Parcel obtainParcel() {
        Parcel p = Parcel.obtain();
        p.writeInterfaceToken(descriptor);
        return p;
    }

    public final void transactVoid(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    public final Parcel transactForResult(Parcel data, int code) {
        try {
            Parcel result = Parcel.obtain();
            try {
                this.remote.transact(code, data, result, 0);
                result.readException();
            } catch (RuntimeException e) {
                // On a remote-side exception the reply is recycled before rethrowing; on success
                // the caller owns the returned reply and must recycle it.
                result.recycle();
                throw e;
            } finally {
                data.recycle();
            }
            return result;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Same flow as transactForResult, but a RemoteException from transact is declared instead of
     * passed through sneakyThrow; the caller recycles the returned reply.
     */
    public final Parcel transactWithReplyParcel(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }

    public final Parcel transactWithReply(Parcel p, int transactionId) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(transactionId, p, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            p.recycle();
        }
        return reply;
    }

    @Override
    public final IBinder asBinder() {
        switch (this.type) {
            case 1:
            default:
                return this.remote;
            case 2:
                return this.remote;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so thrown leaves as it is; the RuntimeException return type
        // lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
