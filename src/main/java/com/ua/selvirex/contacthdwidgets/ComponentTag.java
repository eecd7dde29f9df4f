/*
 * Interface with no members that types implement only to share a type.
 */
package com.ua.selvirex.contacthdwidgets;

public interface ComponentTag {}
