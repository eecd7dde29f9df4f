/*
 * Binder interface type adding no methods to IInterface; implementers supply asBinder.
 */
package com.ua.selvirex.contacthdwidgets;

import android.os.IInterface;

public interface RemoteInterface extends IInterface {
}
