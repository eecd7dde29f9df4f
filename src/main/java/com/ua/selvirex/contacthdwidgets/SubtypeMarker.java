/*
 * Extends TypeMarker and declares no members of its own.
 */
package com.ua.selvirex.contacthdwidgets;

public interface SubtypeMarker extends TypeMarker {
}
