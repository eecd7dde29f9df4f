/*
 * Marker interface with no methods; implementing it adds no behavior.
 */
package com.ua.selvirex.contacthdwidgets;

public interface ConfigMarker {
}
