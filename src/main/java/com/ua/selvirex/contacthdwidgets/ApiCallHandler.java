/*
 * Base class for one API call. A subclass runs the call on an ApiConnection and reports the
 * outcome through the completion, exception or failure callbacks. statusOf turns a RemoteException
 * into a Status.
 */
package com.ua.selvirex.contacthdwidgets;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class ApiCallHandler {
    public final int kind;

    public ApiCallHandler(int kind) {
        this.kind = kind;
    }

    public abstract void execute(ApiConnection connection) throws DeadObjectException;

    public abstract void onComplete(ResultTracker tracker, boolean flag);

    public abstract void onException(Exception exception);

    public abstract void onFailure(Status status);

    public static Status statusOf(RemoteException remoteException) {
        // The Status has code 19 and a message made of the exception's simple class name, a colon
        // and its localized message.
        return new Status(19, remoteException.getClass().getSimpleName() + ": " + remoteException.getLocalizedMessage(), null, null);
    }
}
