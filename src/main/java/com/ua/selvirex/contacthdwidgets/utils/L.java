package com.ua.selvirex.contacthdwidgets.utils;

import timber.log.Timber;

/**
 * Tagged log of the older code, handed on to Timber.
 */
public final class L {

    public static void d(String tag, String message) {
        Timber.tag(tag).d(message);
    }

    public static void i(String tag, String message) {
        Timber.tag(tag).i(message);
    }

    public static void e(String tag, String message) {
        Timber.tag(tag).e(message);
    }
}
