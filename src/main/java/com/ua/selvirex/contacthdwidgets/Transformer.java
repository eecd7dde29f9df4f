/*
 * Declares a single method that maps one Object value to another.
 */
package com.ua.selvirex.contacthdwidgets;

public interface Transformer {
    Object apply(Object value);
}
