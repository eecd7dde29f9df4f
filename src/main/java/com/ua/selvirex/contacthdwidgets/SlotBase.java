/*
 * Abstract CallTypeIcons subtype whose constructor always passes 0 to its superclass.
 */
package com.ua.selvirex.contacthdwidgets;

public abstract class SlotBase extends CallTypeIcons {
    protected SlotBase() {
        super(0);
    }
}
