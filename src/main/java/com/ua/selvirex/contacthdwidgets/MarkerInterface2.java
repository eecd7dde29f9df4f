package com.ua.selvirex.contacthdwidgets;

/**
 * Declares no members, so implementing it adds no methods to a type.
 */
public interface MarkerInterface2 {
}
