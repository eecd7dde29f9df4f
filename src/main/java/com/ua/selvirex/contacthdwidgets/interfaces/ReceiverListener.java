/*
 * Base class whose running, error and finished hooks each take a result code and a data Bundle and
 * do nothing by default. Subclasses override only the hooks they need.
 */
package com.ua.selvirex.contacthdwidgets.interfaces;

import android.os.Bundle;

public class ReceiverListener {

    public void onRunning(int resultCode, Bundle resultData) {
    }

    public void onError(int resultCode, Bundle resultData) {
    }

    public void onFinished(int resultCode, Bundle resultData) {
    }

}
