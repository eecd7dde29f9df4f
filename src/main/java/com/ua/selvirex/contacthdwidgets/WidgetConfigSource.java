/*
 * Marker interface that extends kotlin.Function and adds no methods of its own.
 */
package com.ua.selvirex.contacthdwidgets;

public interface WidgetConfigSource extends kotlin.Function {
}
