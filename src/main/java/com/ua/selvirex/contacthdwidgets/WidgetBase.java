/*
 * Empty abstract base class that declares no members.
 */
package com.ua.selvirex.contacthdwidgets;

public abstract class WidgetBase {
}
