/*
 * Shared factory that builds an OnBackInvokedCallback from four handlers, for the start, progress,
 * invocation and cancellation of the back gesture.
 */
package com.ua.selvirex.contacthdwidgets;

import android.window.OnBackInvokedCallback;

public final class OnBackCallbackFactory {
    public static final OnBackCallbackFactory INSTANCE = new OnBackCallbackFactory();

    /**
     * Each handler passes through requireParam before all four are handed, in the same order, to
     * BackInvokedCallbackAdapter.
     */
    public final OnBackInvokedCallback createCallback(
            Callback onBackStarted,
            Callback onBackProgressed,
            Function0 onBackInvoked,
            Function0 onBackCancelled
    ) {
        Intrinsics.requireParam("onBackStarted", onBackStarted);
        Intrinsics.requireParam("onBackProgressed", onBackProgressed);
        Intrinsics.requireParam("onBackInvoked", onBackInvoked);
        Intrinsics.requireParam("onBackCancelled", onBackCancelled);
        return new BackInvokedCallbackAdapter(onBackStarted, onBackProgressed, onBackInvoked, onBackCancelled);
    }
}
