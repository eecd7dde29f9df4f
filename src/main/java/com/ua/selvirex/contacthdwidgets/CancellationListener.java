/*
 * Declares one callback that receives the CancellationException when work is cancelled.
 */
package com.ua.selvirex.contacthdwidgets;

import java.util.concurrent.CancellationException;

public interface CancellationListener {
    void onCancelled(CancellationException cancellationException);
}
