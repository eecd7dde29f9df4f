/*
 * Lets callers check whether work was cancelled and request cancellation.
 */
package com.ua.selvirex.contacthdwidgets;

public interface Cancelable {
    boolean isCancelled();

    void cancel();
}
