/*
 * Wraps a callback failure in an unchecked exception tagged with an integer identifier. The cause
 * is passed to the superclass and also kept in its own field, which getCause returns.
 */
package com.ua.selvirex.contacthdwidgets;

public final class CallbackFailedException extends RuntimeException {
    public final int callbackName;
    public final Throwable cause;

    public CallbackFailedException(int callbackName, Throwable cause) {
        super(cause);
        WidgetUtils.checkNotNullWithMessage(callbackName, "callbackName");
        this.callbackName = callbackName;
        this.cause = cause;
    }

    @Override // java.lang.Throwable
    public final Throwable getCause() {
        return this.cause;
    }
}
