/*
 * Listener type that extends Kotlin's Function interface, adding no members.
 */
package com.ua.selvirex.contacthdwidgets;

public interface ConsumeListener extends kotlin.Function {
}
