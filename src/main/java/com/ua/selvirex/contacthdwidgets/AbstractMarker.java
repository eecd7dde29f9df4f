/*
 * Declares an empty abstract base type with no members or behavior of its own.
 */
package com.ua.selvirex.contacthdwidgets;

public abstract class AbstractMarker {}
