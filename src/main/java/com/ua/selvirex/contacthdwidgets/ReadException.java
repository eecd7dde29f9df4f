/*
 * A result state that keeps the given throwable as its cause and passes the integer on to
 * ResultState.
 */
package com.ua.selvirex.contacthdwidgets;

public final class ReadException extends ResultState {
    public final Throwable cause;

    public ReadException(int i, Throwable th) {
        super(i);
        g31.p("readException", th);
        this.cause = th;
    }
}
