/*
 * Declares a two-argument function type on kotlin.Function that takes and returns Object.
 */
package com.ua.selvirex.contacthdwidgets;

public interface BinaryFunction extends kotlin.Function {
    Object invoke(Object obj, Object obj2);
}
