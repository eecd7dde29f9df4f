/*
 * Declares a final subclass of fb1 that adds no members of its own.
 */
package com.ua.selvirex.contacthdwidgets;

public final class DefaultBaseSubclass extends fb1 {


}
