/*
 * Declares an empty final class that implements CallbackMarker and has no fields or methods of its
 * own.
 */
package com.ua.selvirex.contacthdwidgets;

public final class NoOpCallbacks implements CallbackMarker {
}
