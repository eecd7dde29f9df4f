/*
 * Declares a supplier with a single no-argument method that returns an untyped value.
 */
package com.ua.selvirex.contacthdwidgets;

public interface ValueProvider2 {
    Object get();
}
