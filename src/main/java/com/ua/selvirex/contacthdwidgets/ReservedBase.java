/*
 * Abstract class with no members, usable only as a superclass.
 */
package com.ua.selvirex.contacthdwidgets;

public abstract class ReservedBase {
}
