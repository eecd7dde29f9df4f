/*
 * Abstract base combining Callback2 and SettingsCallback, always constructed with zero and null
 * arguments.
 */
package com.ua.selvirex.contacthdwidgets;

public abstract class BaseSettings
        extends Callback2 implements SettingsCallback
{
    public static final int DEFAULT_VALUE = 0;

    protected BaseSettings()
    {
        super( 0, null, null, null, 0 );
    }
}
