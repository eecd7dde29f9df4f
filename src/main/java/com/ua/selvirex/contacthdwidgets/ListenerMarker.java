/*
 * Empty interface with no methods; implementing it adds no obligations.
 */
package com.ua.selvirex.contacthdwidgets;

public interface ListenerMarker {
}
