/*
 * Abstract class with no members; subclasses share only this type.
 */
package com.ua.selvirex.contacthdwidgets;

public abstract class BaseMarker {}
