/*
 * Declares a member-less interface that only adds the ReflectFunction type to implementers.
 */
package com.ua.selvirex.contacthdwidgets;

public interface ExtendedMarkerInterface extends ReflectFunction {
}
