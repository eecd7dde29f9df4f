/*
 * Declares an empty abstract base class that has no fields, methods or behavior of its own.
 */
package com.ua.selvirex.contacthdwidgets;

public abstract class AbstractBase3 {
}
