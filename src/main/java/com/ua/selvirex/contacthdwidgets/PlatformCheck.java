/*
 * Decides once, at class load, whether the code runs on a real Android runtime and not under
 * Robolectric.
 */
package com.ua.selvirex.contacthdwidgets;

public abstract class PlatformCheck {
    public static final boolean isRobolectricPresent;

    public static final Class libcoreMemory;

    static {
        Class robolectricClass = null;
        Class libcoreClass = null;
        // Each probe swallows any failure, so a class that cannot be found just leaves its
        // reference null.
        try {
            libcoreClass = Class.forName("libcore.io.Memory");
        } catch (Throwable e) {
        }
        libcoreMemory = libcoreClass;
        try {
            robolectricClass = Class.forName("org.robolectric.Robolectric");
        } catch (Throwable e) {
        }
        isRobolectricPresent = robolectricClass != null;
    }

    public static boolean isRealAndroid() {
        // True only when the libcore class was found and the Robolectric class was not.
        return libcoreMemory != null && !isRobolectricPresent;
    }
}
