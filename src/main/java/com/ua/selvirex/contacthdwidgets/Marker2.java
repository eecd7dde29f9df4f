/*
 * Declares an interface with no methods, so implementing it adds only a type.
 */
package com.ua.selvirex.contacthdwidgets;

public interface Marker2 {
}
