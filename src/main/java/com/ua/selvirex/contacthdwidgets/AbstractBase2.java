/*
 * Empty abstract base class declaring no members; subclasses supply everything.
 */
package com.ua.selvirex.contacthdwidgets;

public abstract class AbstractBase2 {
}
