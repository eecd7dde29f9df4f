/*
 * Adds no members to kotlin.Function, serving purely as a type.
 */
package com.ua.selvirex.contacthdwidgets;

public interface FunctionMarker extends kotlin.Function
{
}
