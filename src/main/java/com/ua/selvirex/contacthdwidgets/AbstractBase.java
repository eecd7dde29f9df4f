/*
 * Empty abstract base class with no members, usable only as a supertype.
 */
package com.ua.selvirex.contacthdwidgets;

public abstract class AbstractBase {
}
