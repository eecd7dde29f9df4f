/*
 * Binder-style interface that exposes a count and a RemoteCallbackInterface.
 */
package com.ua.selvirex.contacthdwidgets;

import android.os.IInterface;

public interface RemoteService extends IInterface {

    int getCount();

    RemoteCallbackInterface getDescriptor();
}
