/*
 * Empty abstract base class declaring no members or behavior.
 */
package com.ua.selvirex.contacthdwidgets;

public abstract class AbstractPlaceholder {
}
