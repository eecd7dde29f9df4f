/*
 * Empty interface that declares no members.
 */
package com.ua.selvirex.contacthdwidgets;

public interface Marker4 {
}
