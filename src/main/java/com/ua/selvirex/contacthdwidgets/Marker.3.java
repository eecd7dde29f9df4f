/*
 * Empty interface declaring no members, usable only as a type tag.
 */
package com.ua.selvirex.contacthdwidgets;

public interface Marker {

}
