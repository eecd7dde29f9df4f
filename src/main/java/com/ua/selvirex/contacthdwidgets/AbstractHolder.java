/*
 * Empty abstract base type with no members, for subclasses to extend.
 */
package com.ua.selvirex.contacthdwidgets;

public abstract class AbstractHolder {
}
