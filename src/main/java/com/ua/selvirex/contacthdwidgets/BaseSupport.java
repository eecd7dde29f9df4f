/*
 * Abstract base whose only behavior is passing zero to the superclass constructor.
 */
package com.ua.selvirex.contacthdwidgets;

public abstract class BaseSupport extends CallTypeIcons {

    protected BaseSupport() {
        super(0);
    }
}
