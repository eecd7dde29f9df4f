/*
 * Binder-style callback interface whose single method signals a result and may throw
 * RemoteException.
 */
package com.ua.selvirex.contacthdwidgets;

import android.os.IInterface;
import android.os.RemoteException;

public interface ActionCallback extends IInterface {
    void onResult() throws RemoteException;
}
