/*
 * Declares a final subclass with no members of its own, so all its behavior comes from
 * GroupWidgetProvider.
 */
package com.ua.selvirex.contacthdwidgets.widgetgroup;

public final class GroupWidgetStackProvider extends GroupWidgetProvider {
}
