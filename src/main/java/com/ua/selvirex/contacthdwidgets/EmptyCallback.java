/*
 * Implements Callback with no fields or methods of its own.
 */
package com.ua.selvirex.contacthdwidgets;

public final class EmptyCallback implements Callback {
}
