/*
 * Passes the binder, string and int unchanged to RemoteServiceProxy and adds the
 * RemoteCallbackInterface type.
 */
package com.ua.selvirex.contacthdwidgets;

import android.os.IBinder;

public final class RemoteServiceProxy2 extends RemoteServiceProxy implements RemoteCallbackInterface {
    public RemoteServiceProxy2(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
