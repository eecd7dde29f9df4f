/*
 * Holds two process-wide static instances, created once when the class loads.
 */
package com.ua.selvirex.contacthdwidgets;

public abstract class Defaults {
    public static final MainThreadExecutor mapper = new MainThreadExecutor();
    public static final DefaultSerializer serializer = new DefaultSerializer(5);
}
