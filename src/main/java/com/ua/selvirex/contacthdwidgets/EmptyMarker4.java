/*
 * Marker interface that declares no methods.
 */
package com.ua.selvirex.contacthdwidgets;

public interface EmptyMarker4 {
}
