/*
 * An interface with no members, so implementing it adds no methods.
 */
package com.ua.selvirex.contacthdwidgets;

public interface Marker9 {
}
