/*
 * Forwards results delivered to an Android ResultReceiver to whichever ResultListener is currently
 * set. setListener can swap the listener or clear it with null at any time, so a sender can
 * outlive its receiver. The Handler passed to the constructor decides the thread onReceiveResult
 * runs on.
 */
package com.ua.selvirex.contacthdwidgets.receivers;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.ua.selvirex.contacthdwidgets.utils.Logger;

public class DetachableResultReceiver extends ResultReceiver {

    private ResultListener listener;

    public DetachableResultReceiver(Handler handler) {
        super(handler);
    }

    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        // The listener is read at delivery time, so a result arriving after the listener is
        // cleared is logged as an error and then lost.
        if (listener != null) {
            listener.onResult(resultCode, resultData);

        } else {
            Logger.logError("DetachableResultReceiver", "Dropping result on floor for code "
                + resultCode + ": " + (resultData == null ? null : resultData.toString()));
        }
    }

    public interface ResultListener {
        public void onResult(int resultCode, Bundle resultData);
    }
}
