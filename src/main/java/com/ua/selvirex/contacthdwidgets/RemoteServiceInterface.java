/*
 * Empty marker interface that joins remote service types to Android's IInterface.
 */
package com.ua.selvirex.contacthdwidgets;

import android.os.IInterface;

public interface RemoteServiceInterface extends IInterface {
}
