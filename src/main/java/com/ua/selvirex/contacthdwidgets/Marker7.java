/*
 * Marker interface with no members; a type is tagged simply by implementing it.
 */
package com.ua.selvirex.contacthdwidgets;

public interface Marker7 {}
