/*
 * Predicate over int values: accepts reports whether a value passes.
 */
package com.ua.selvirex.contacthdwidgets;

public interface IntChecker {
   boolean accepts(int value);
}
