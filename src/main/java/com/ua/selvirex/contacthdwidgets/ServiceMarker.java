/*
 * Adds no members to ContextProvider, so implementing it only tags a type.
 */
package com.ua.selvirex.contacthdwidgets;

public interface ServiceMarker extends ContextProvider {
}
