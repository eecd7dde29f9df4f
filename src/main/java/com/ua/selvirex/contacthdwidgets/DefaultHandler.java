/*
 * A concrete HandlerBase that adds no fields or methods; all behaviour is inherited.
 */
package com.ua.selvirex.contacthdwidgets;

public final class DefaultHandler extends HandlerBase {}
