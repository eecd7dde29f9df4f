/*
 * Marker interface that only extends kotlin.Function and adds no methods.
 */
package com.ua.selvirex.contacthdwidgets;

public interface TypedMarker extends kotlin.Function {
}
