/*
 * Abstract class with no members, serving only as a shared supertype.
 */
package com.ua.selvirex.contacthdwidgets;

public abstract class ComponentBase {}
