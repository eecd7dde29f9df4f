/*
 * Empty final class with no members or behaviour.
 */
package com.ua.selvirex.contacthdwidgets;

public final class Placeholder {}
