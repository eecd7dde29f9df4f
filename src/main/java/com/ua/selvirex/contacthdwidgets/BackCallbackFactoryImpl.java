/*
 * Supplies platform back-invocation callbacks by wrapping this factory and the given
 * BackEventHolder in an OnBackInvokedCallbackWrapper.
 */
package com.ua.selvirex.contacthdwidgets;

import android.window.OnBackInvokedCallback;

public final class BackCallbackFactoryImpl extends BackCallbackFactory {

    @Override
    public final OnBackInvokedCallback createOnBackInvokedCallback(BackEventHolder backEventHolder) {
        return new OnBackInvokedCallbackWrapper(this, backEventHolder);
    }
}
