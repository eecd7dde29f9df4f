/*
 * Interface that extends the Binder IInterface type and adds no methods.
 */
package com.ua.selvirex.contacthdwidgets;

import android.os.IInterface;

public interface RemoteCallbackInterface extends IInterface {
}
