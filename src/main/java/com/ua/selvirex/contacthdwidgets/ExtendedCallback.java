package com.ua.selvirex.contacthdwidgets;

/**
 * Adds no members; it only marks a CallbackBase as this subtype.
 */
public interface ExtendedCallback extends kotlin.Function {
}
