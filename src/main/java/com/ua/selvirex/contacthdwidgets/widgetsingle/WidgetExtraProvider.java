/*
 * Declares a subclass that adds no members, so it behaves exactly as WidgetProvider does.
 */
package com.ua.selvirex.contacthdwidgets.widgetsingle;

public class WidgetExtraProvider extends WidgetProvider {


}
