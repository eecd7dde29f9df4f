/*
 * Marker interface that ties callbacks to Kotlin's Function type without adding members.
 */
package com.ua.selvirex.contacthdwidgets;

public interface BaseCallback extends kotlin.Function {
}
