/*
 * Widget provider whose only widget class is itself; it overrides nothing else, so updates use the
 * inherited ContactsWidgetProvider behavior.
 */
package com.ua.selvirex.contacthdwidgets.widgetfolder;

import unnamed.ContactsWidgetProvider;

public final class FolderWidgetProvider extends ContactsWidgetProvider {

    public final Class[] widgetClasses = new Class[]{FolderWidgetProvider.class};

    @Override
    public final Class[] getWidgetClasses() {
        return widgetClasses;
    }
}
