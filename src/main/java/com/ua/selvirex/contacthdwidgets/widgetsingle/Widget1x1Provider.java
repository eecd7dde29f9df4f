/*
 * Declares a final subclass with no members of its own, so all its behavior comes from
 * WidgetProvider.
 */
package com.ua.selvirex.contacthdwidgets.widgetsingle;

public final class Widget1x1Provider extends WidgetProvider {

}
