/*
 * Joins ValueSource and CancellableRunnable into one type and adds no members of its own.
 */
package com.ua.selvirex.contacthdwidgets;

public interface CombinedSource extends ValueSource, CancellableRunnable {
}
