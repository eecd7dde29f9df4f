/*
 * Binder interface whose descriptor is the literal with each '$' replaced by '.'.
 */
package com.ua.selvirex.contacthdwidgets;

import android.os.IInterface;

public interface MultiInstanceInvalidationService extends IInterface {

   String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationService".replace('$', '.');
}
