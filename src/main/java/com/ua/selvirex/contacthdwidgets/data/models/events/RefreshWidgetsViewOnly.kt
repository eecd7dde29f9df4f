/*
 * Holds zero or more WidgetType values; calling with none yields an empty array.
 */
package com.ua.selvirex.contacthdwidgets.data.models.events

import com.ua.selvirex.contacthdwidgets.enums.WidgetType

class RefreshWidgetsViewOnly(vararg val widgetTypes: WidgetType)
