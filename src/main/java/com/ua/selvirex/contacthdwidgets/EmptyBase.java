/*
 * Abstract class with no members, usable only as a shared supertype.
 */
package com.ua.selvirex.contacthdwidgets;

public abstract class EmptyBase {
}
