/*
 * Updates single-contact widgets of every listed size. The stored widget record is read from the
 * DAO and passed through two map steps. The first, DataMapper, wraps a WidgetUpdateCallback built
 * from the repository and widget id; the second builds the views through WidgetUpdateAction. The
 * result is delivered on the main thread to UpdateTarget, with WidgetUpdateCallback handling
 * errors, both wrapped in ActionConsumer. Each subscription is kept in the inherited disposables
 * container.
 */
package com.ua.selvirex.contacthdwidgets.widgetsingle;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;

import unnamed.SchedulerHolder;
import unnamed.Schedulers;
import unnamed.WidgetUserRepository;
import unnamed.ContactsWidgetProvider;
import unnamed.UpdateTarget;
import unnamed.WidgetUpdateCallback;
import unnamed.DataMapper;
import unnamed.ActionConsumer;
import unnamed.Mapper;
import unnamed.WidgetUpdateAction;
import unnamed.WidgetContext;

public class WidgetProvider extends ContactsWidgetProvider {

    /**
     * One provider class per widget size, plus WidgetExtraProvider.
     */
    public final Class[] widgetClasses = new Class[]{
            Widget1x1Provider.class,
            Widget2x1Provider.class,
            Widget2x2Provider.class,
            Widget4x1Provider.class,
            Widget4x2Provider.class,
            Widget4x3Provider.class,
            WidgetExtraProvider.class
    };

    @Override
    public final Class[] getWidgetClasses() {
        return widgetClasses;
    }

    @Override
    public final void updateWidget(Context context, int appWidgetId,
                                   AppWidgetManager appWidgetManager) {
        WidgetContext widgetContext = getRemoteWidgetViewRepository();
        // getClass gives the runtime class, so each size subclass passes its own class to the
        // update action.
        Class widgetClass = getClass();
        WidgetUserRepository userRepository = widgetContext.userRepository;
        Single widget = userRepository.widgetDao.getWidget(appWidgetId);
        // This instance is used only inside the first map step. It is built from the repository
        // and widget id, with no widget manager.
        WidgetUpdateCallback userLoader = new WidgetUpdateCallback(null, userRepository, appWidgetId);
        DataMapper dataMapper = new DataMapper(userLoader, (byte) 23);
        // This extra map runs before the view mapping, so the view step receives its output rather
        // than the raw DAO record.
        Single withUsers = widget.map(dataMapper);
        WidgetUpdateAction updateAction = new WidgetUpdateAction(widgetContext, widgetClass, (byte) 0);
        Mapper mapper = new Mapper(updateAction, (byte) 9);
        Single mapped = withUsers.map(mapper)
                .subscribeOn(SchedulerHolder.background);
        Scheduler mainScheduler = Schedulers.mainThread();
        Single observed = mapped.observeOn(mainScheduler);
        UpdateTarget updateTarget = new UpdateTarget(appWidgetId, appWidgetManager, (byte) 4);
        ActionConsumer onSuccess = new ActionConsumer(updateTarget, (byte) 5);
        WidgetUpdateCallback updateCallback = new WidgetUpdateCallback(appWidgetManager, appWidgetId, this, (byte) 8);
        Disposable d = observed.subscribe(onSuccess, new ActionConsumer(updateCallback, (byte) 6));
        // The subscription is stored in the inherited container so it can be disposed along with
        // the others.
        disposables.add(d);
    }
}
