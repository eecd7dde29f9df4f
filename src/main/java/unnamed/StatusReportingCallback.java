/*
 * Runs a pending API call against a connection's client and turns every failure into a Status
 * reported on that same call. Remote errors are reported with code 8, and runtime exceptions with
 * code 10 plus their class name and message. A dead-object error is reported and then rethrown to
 * the caller of runTask. setResult records a flag for the call in the holder's store map and
 * attaches a removal listener to the call.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Map;

public final class StatusReportingCallback extends TaskCallback {
    public final PendingApiCall apiCall;

    public StatusReportingCallback(PendingApiCall apiCall) {
        super(1);
        this.apiCall = apiCall;
    }

    @Override
    public final void setFailure(Status status) {
        try {
            // An IllegalStateException from reporting is logged and swallowed, so neither failure
            // method throws it.
            apiCall.reportFailure(status);
            return;
        } catch (IllegalStateException e) {
            Log.w("ApiCallRunner", "Exception reporting failure", e);
            return;
        }
    }

    @Override
    public final void setException(RuntimeException e) {
        // Example: an IllegalArgumentException with the message "bad id" becomes status 10 with
        // "IllegalArgumentException: bad id".
        Status status = new Status(10, StringUtils.concat(e.getClass().getSimpleName(), ": ", e.getLocalizedMessage()), null, null);
        try {
            apiCall.reportFailure(status);
            return;
        } catch (IllegalStateException e1) {
            Log.w("ApiCallRunner", "Exception reporting failure", e1);
            return;
        }
    }

    @Override
    public final void runTask(ClientConnection connection) throws DeadObjectException {
        try {
            PendingApiCall apiCall = this.apiCall;
            ApiClient client = connection.client;
            try {
                apiCall.execute(client);
                return;
            } catch (DeadObjectException e) {
                apiCall.reportFailure(new Status(8, e.getLocalizedMessage(), null, null));
                throw e;
            } catch (RemoteException e) {
                apiCall.reportFailure(new Status(8, e.getLocalizedMessage(), null, null));
                return;
            }
        } catch (RuntimeException e) {
            setException(e);
            return;
        }
    }

    @Override
    public final void setResult(LazyDelegate holder, boolean z) {
        Boolean value = z;
        Map store = (Map) holder.store;
        BasePendingResult pendingResult = this.apiCall;
        store.put(pendingResult, value);
        pendingResult.a(new ResultRemovalListener(holder, pendingResult));
    }
}
