/*
 * Supplies list items for last-call widgets: each request builds a WidgetRemoteViewsFactory from
 * the intent's data URI with list type LAST_CALLS.
 */
package com.ua.selvirex.contacthdwidgets.widgetlastcalllist;

import android.content.Intent;
import android.widget.RemoteViewsService;

import unnamed.WidgetListType;
import unnamed.WidgetRemoteViewsFactory;

public final class LastCallListWidgetService extends RemoteViewsService {

    @Override
    public final RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new WidgetRemoteViewsFactory(intent.getData(),
                WidgetListType.LAST_CALLS);
    }
}
