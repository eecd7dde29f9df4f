/*
 * Updates a last-calls list widget. It reads the stored widget record from the DAO on a background
 * scheduler and maps it to remote views with WidgetRemoteViewsMapper. It then delivers the result
 * on the main thread to UpdateTarget, while WidgetUpdateCallback handles errors. getWidgetClasses
 * reports only this class.
 */
package com.ua.selvirex.contacthdwidgets.widgetlastcalllist;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;

import unnamed.SchedulerHolder;
import unnamed.Schedulers;
import unnamed.ContactsWidgetProvider;
import unnamed.UpdateTarget;
import unnamed.WidgetUpdateCallback;
import unnamed.Mapper;
import unnamed.WidgetRemoteViewsMapper;
import unnamed.WidgetContext;
import unnamed.CallbackDispatcher;

public final class LastCallListWidgetProvider extends ContactsWidgetProvider {

    public final Class[] widgetClasses = new Class[]{LastCallListWidgetProvider.class};

    @Override
    public final Class[] getWidgetClasses() {
        return widgetClasses;
    }

    @Override
    public final void updateWidget(Context context, int appWidgetId, AppWidgetManager appWidgetManager) {
        WidgetContext widgetContext = getRemoteWidgetViewRepository();
        // This reads the DAO directly on every API level, unlike the version-dependent load in the
        // group provider.
        Single widget = widgetContext.userRepository.widgetDao.getWidget(appWidgetId);
        WidgetRemoteViewsMapper viewsMapper = new WidgetRemoteViewsMapper(widgetContext, (byte) 1);
        Mapper mapper = new Mapper(viewsMapper, (byte) 11);
        Single mapped = widget.map(mapper)
                .subscribeOn(SchedulerHolder.background);
        Scheduler mainScheduler = Schedulers.mainThread();
        // The callbacks that touch the widget manager run on the main thread.
        Single observed = mapped.observeOn(mainScheduler);
        UpdateTarget updateTarget = new UpdateTarget(appWidgetId, appWidgetManager, (byte) 2);
        CallbackDispatcher onSuccess = new CallbackDispatcher(updateTarget, (byte) 17);
        WidgetUpdateCallback updateCallback = new WidgetUpdateCallback(appWidgetManager, appWidgetId, this, (byte) 3);
        Disposable d = observed.subscribe(onSuccess, new CallbackDispatcher(updateCallback, (byte) 18));
        // The subscription goes into the inherited disposables container so it can be disposed
        // with the others.
        disposables.add(d);
    }
}
