/*
 * Declares no members; implementing it adds only a type to check against.
 */
package com.ua.selvirex.contacthdwidgets;

public interface Marker
{
}
