package com.ua.selvirex.contacthdwidgets;

/**
 * Marker interface without any members.
 */
public interface EmptyMarker3 {
}
