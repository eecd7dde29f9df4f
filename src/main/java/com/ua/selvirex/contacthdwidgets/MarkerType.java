/*
 * Marker interface declaring no methods.
 */
package com.ua.selvirex.contacthdwidgets;

public interface MarkerType {
}
