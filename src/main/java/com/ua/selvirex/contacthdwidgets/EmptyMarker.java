/*
 * Declares no members; implementing it only tags a type.
 */
package com.ua.selvirex.contacthdwidgets;

public interface EmptyMarker {
}
