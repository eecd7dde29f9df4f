package com.ua.selvirex.contacthdwidgets;

import com.ua.selvirex.contacthdwidgets.widgetsingle.WidgetProvider;

/**
 * Abstract base for widget providers built on {@link WidgetProvider}.
 */
public abstract class AbstractWidgetProvider extends WidgetProvider {
}
