/*
 * Handles pending-result messages on the given looper. Message 1 carries a Pair and records
 * telemetry when its first element is set, message 2 completes a BasePendingResult with Status.B,
 * and any other code is logged with Log.wtf.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class ResultHandler extends BaseHandler {
    public ResultHandler(Looper looper, byte b) {
        super(looper, b);
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                Pair pair = (Pair) msg.obj;

                if (pair.first != null) {
                    Telemetry.record();
                    return;
                }
                CallbackResult result = (CallbackResult) pair.second;
                try {
                    throw null;
                } catch (RuntimeException e) {
                    Object pendingState = BasePendingResult.j;
                    throw e;
                }
            case 2:
                ((BasePendingResult) msg.obj).c(Status.B);
                return;
            default:
                // The exception is created only to attach a stack trace to the log entry.
                Log.wtf("BasePendingResult", StringHelper.withNumber(msg.what, "Don't know how to handle message: "), new Exception());
        }
    }
}
