/*
 * Holds the widget types passed as varargs; a call with no arguments stores an empty array, and
 * the getter returns the stored array itself.
 */
package com.ua.selvirex.contacthdwidgets.data.models.events;

import com.ua.selvirex.contacthdwidgets.Intrinsics;
import com.ua.selvirex.contacthdwidgets.enums.WidgetType;

public final class RefreshWidgetsViewOnly {

    private final WidgetType[] widgetTypes;

    public RefreshWidgetsViewOnly(WidgetType... widgetTypeArr) {
        Intrinsics.checkNotNullParameter("widgetTypes", widgetTypeArr);
        this.widgetTypes = widgetTypeArr;
    }

    public final WidgetType[] getWidgetTypes() {
        return this.widgetTypes;
    }
}
