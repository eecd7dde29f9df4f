/*
 * Empty abstract class with no members, so it declares nothing to call.
 */
package com.ua.selvirex.contacthdwidgets;

public abstract class ApiMarker {
}
