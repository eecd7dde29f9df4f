/*
 * Abstract subclass of CallTypeIcons whose constructor always passes zero upward.
 */
package com.ua.selvirex.contacthdwidgets;

public abstract class BaseHolder extends CallTypeIcons {
    protected BaseHolder() {
        super(0);
    }
}
