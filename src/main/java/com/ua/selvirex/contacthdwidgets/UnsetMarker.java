package com.ua.selvirex.contacthdwidgets;

/**
 * The value a lazy holds before its initializer has run (Kotlin's UNINITIALIZED_VALUE).
 */
public enum UnsetMarker {
    UNSET
}
