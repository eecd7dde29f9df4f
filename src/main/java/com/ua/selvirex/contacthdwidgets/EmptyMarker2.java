/*
 * Empty interface that declares no methods or constants.
 */
package com.ua.selvirex.contacthdwidgets;

public interface EmptyMarker2 {
}
