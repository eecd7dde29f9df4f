/*
 * Declares an empty interface with no methods to implement.
 */
package com.ua.selvirex.contacthdwidgets;

public interface Marker5 {}
