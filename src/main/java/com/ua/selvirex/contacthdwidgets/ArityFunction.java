/*
 * A Kotlin function type that can report its parameter count through getArity.
 */
package com.ua.selvirex.contacthdwidgets;

public interface ArityFunction extends kotlin.Function {
   int getArity();
}
