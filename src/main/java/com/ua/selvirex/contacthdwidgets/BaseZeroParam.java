/*
 * Passes a constructor argument of 0 to the CallTypeIcons superclass for every subclass.
 */
package com.ua.selvirex.contacthdwidgets;

public abstract class BaseZeroParam extends CallTypeIcons {
    protected BaseZeroParam() { super(0); }
}
