/*
 * Updates a group widget. It loads the stored widget record off the main thread, maps it to views
 * with WidgetUpdateAction, and hands the result to the widget manager on the main thread. Success
 * goes to UpdateTarget and errors go to WidgetUpdateCallback, both wrapped in CallbackDispatcher.
 * getWidgetClasses reports this class and GroupWidgetStackProvider. Each subscription is kept in
 * the inherited disposables container.
 */
package com.ua.selvirex.contacthdwidgets.widgetgroup;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Build;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;

import unnamed.SchedulerHolder;
import unnamed.Schedulers;
import unnamed.WidgetUserRepository;
import unnamed.ContactsWidgetProvider;
import unnamed.UpdateTarget;
import unnamed.WidgetUpdateCallback;
import unnamed.Mapper;
import unnamed.WidgetUpdateAction;
import unnamed.WidgetContext;
import unnamed.CallbackDispatcher;

public class GroupWidgetProvider extends ContactsWidgetProvider {

    public final Class[] widgetClasses = new Class[]{GroupWidgetProvider.class, GroupWidgetStackProvider.class};

    @Override
    public final Class[] getWidgetClasses() {
        return widgetClasses;
    }

    @Override
    public final void updateWidget(Context context, int appWidgetId, AppWidgetManager appWidgetManager) {
        WidgetContext widgetContext = getRemoteWidgetViewRepository();
        // getClass gives the runtime class, so a subclass passes its own class to the update
        // action rather than GroupWidgetProvider.
        Class widgetClass = getClass();
        int sdkInt = Build.VERSION.SDK_INT;
        WidgetUserRepository userRepository = widgetContext.userRepository;
        // On API level 31 and above the record comes from the repository's loadWidget; older
        // versions read it directly from the DAO.
        Single source = sdkInt >= 31
                ? userRepository.loadWidget(appWidgetId, 0, true)
                : userRepository.widgetDao.getWidget(appWidgetId);
        WidgetUpdateAction updateAction = new WidgetUpdateAction(widgetContext, widgetClass, (byte) 1);
        Mapper mapper = new Mapper(updateAction, (byte) 10);
        Single mapped = source.map(mapper)
                .subscribeOn(SchedulerHolder.background);
        Scheduler mainScheduler = Schedulers.mainThread();
        Single observed = mapped.observeOn(mainScheduler);
        UpdateTarget updateTarget = new UpdateTarget(appWidgetId, appWidgetManager, (byte) 1);
        CallbackDispatcher onSuccess = new CallbackDispatcher(updateTarget, (byte) 13);
        WidgetUpdateCallback updateCallback = new WidgetUpdateCallback(appWidgetManager, appWidgetId, this, (byte) 1);
        // The error handler also receives this provider, and the disposable is stored so the
        // subscription can be disposed with the container.
        Disposable d = observed.subscribe(onSuccess, new CallbackDispatcher(updateCallback, (byte) 14));
        disposables.add(d);
    }
}
