/*
 * Runs a request step against a ClientRequest and reports the outcome to taskSource. On the normal
 * path it removes any null-key listener entry and hands Boolean.FALSE to taskSource.b. On failure
 * it passes either an ApiException built from a Status or the raised exception to taskSource.a.
 * doExecute is the entry point, and any value stored under the null key in listeners makes
 * isCachedResult, getRequiredFeatures and removeAndFinish throw ClassCastException.
 */
package com.ua.selvirex.contacthdwidgets;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class StatusAwareTaskCallback extends ApiCallTask {
    public final th2 taskSource;

    public StatusAwareTaskCallback(th2 taskSource) {
        super(4);
        this.taskSource = taskSource;
    }

    @Override
    public final void failWithStatus(Status status) {
        ApiException apiException = new ApiException(status);
        this.taskSource.a(apiException);
    }

    @Override
    public final void failWithException(Exception e) {
        this.taskSource.a(e);
    }

    @Override
    public final boolean isCachedResult(
            ClientRequest clientRequest) {
        if (clientRequest.listeners.get(null) != null) {
            throw new ClassCastException();
        }
        return false;
    }

    @Override
    public final void doExecute(ClientRequest api)
            throws DeadObjectException {
        // DeadObjectException must be caught before RemoteException because it is a subclass of
        // it. It is the only failure rethrown after being reported, so the caller also learns the
        // remote process died.
        try {
            removeAndFinish(api);
        } catch (DeadObjectException e) {
            failWithStatus(ApiCallHandler.statusOf(e));
            throw e;
        } catch (RemoteException e) {
            failWithStatus(ApiCallHandler.statusOf(e));
        } catch (RuntimeException e) {
            failWithException(e);
        }
    }

    // An entry left under the null key cannot be of the expected type.
    public final void removeAndFinish(
            ClientRequest clientRequest) throws RemoteException {
        if (clientRequest.listeners.remove(null) != null) {
            throw new ClassCastException();
        }
        // Reached only when nothing was stored under the null key.
        this.taskSource.b(Boolean.FALSE);
    }

    @Override
    public final oo0[] getRequiredFeatures(
            ClientRequest clientRequest) {
        if (clientRequest.listeners.get(null) == null) {
            return null;
        }
        throw new ClassCastException();
    }

    /**
     * Does nothing on completion; the outcome has already gone to taskSource in removeAndFinish or
     * a failure path.
     */
    @Override
    public final void notifyCompletion(
            CompletionInfo taskProperties, boolean flag) {
    }
}
