/*
 * Handles home-screen widget broadcasts for the widget classes that subclasses name, turning each
 * one into background work whose results reach the widgets on the main thread. onReceive first
 * fills the collaborator fields from the app component while they are still null, then dispatches
 * on the action. Update and refresh-like actions resolve a list of widget ids and rebuild each
 * widget's views. A deleted widget is removed through the repository. Redirect and intent-URI
 * actions start activities while goAsync holds the broadcast open. Every subscription started here
 * is added to the shared disposables container.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.BaseBundle;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.SharedPreferenceManager;
import com.ua.selvirex.contacthdwidgets.App;
import com.ua.selvirex.contacthdwidgets.AppComponent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.functions.Functions;
import kotlin.jvm.internal.Intrinsics;

/**
 * Subclasses supply getWidgetClasses. The public collaborator fields stay null until inject runs
 * on the first broadcast this instance receives.
 */
public abstract class ContactsWidgetProvider extends AppWidgetProvider {

    public WidgetRepository widgetRepository;

    public WidgetContext remoteWidgetViewRepository;

    public WidgetViewsBuilder widgetViewBuilder;

    public WidgetPinner widgetManager;

    public WidgetIntentHandler redirectUtils;

    /**
     * Holds the subscriptions started by updateWidget, onDeleted and the single-widget update path
     * in onReceive.
     */
    public final TaskObserver disposables = new TaskObserver((byte) 0);

    /**
     * Takes the collaborators from the app's component before the first broadcast is handled. A
     * host may create a manifest receiver before the application has built its component (the
     * test host creates them all at start-up), so this does not run at construction.
     */
    private void inject() {
        AppComponent appComponent = App.appComponent;
        // This branch always ends in an exception, either from the helper or from the throw null
        // after it.
        if (appComponent == null) {
            CommonUtils.throwUninitializedProperty("component");
            throw null;
        }

        // onReceive tests widgetRepository for null to decide whether to inject, so this
        // assignment is what marks injection as done.
        this.widgetRepository = (WidgetRepository) appComponent.widgetRepositoryProvider.get();
        this.remoteWidgetViewRepository = (WidgetContext) appComponent.remoteWidgetViewRepositoryProvider.get();
        this.widgetViewBuilder = (WidgetViewsBuilder) appComponent.widgetViewBuilderProvider.get();
        this.widgetManager = (WidgetPinner) appComponent.widgetManagerProvider.get();
        this.redirectUtils = (WidgetIntentHandler) appComponent.redirectUtilsProvider.get();
        SharedPreferenceManager preferences = (SharedPreferenceManager) appComponent.settingsProvider.get();
    }

    /**
     * Widget provider classes whose ids are collected through WidgetPinner.getWidgetIds when a
     * broadcast names no ids.
     */
    public abstract Class[] getWidgetClasses();

    /**
     * Strips the selector and every URI-permission grant flag from the given intent in place, so
     * the caller later starts the stripped intent. It then resolves the target activity and
     * returns false only for a non-exported activity of this package. For example, an intent for
     * an unexported activity in this app returns false and is not started.
     */
    private static boolean isStartableFromUri(Context context, Intent intent) {
        intent.setSelector(null);
        intent.setFlags(intent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
        ActivityInfo info = intent.resolveActivityInfo(context.getPackageManager(), 0);
        // An intent that resolves to nothing passes this check. startActivity then fails, and the
        // caller catches and logs ActivityNotFoundException.
        if (info == null) {
            return true;
        }
        return info.exported || !context.getPackageName().equals(info.packageName);
    }

    /**
     * Returns the injected repository, or fails with an uninitialized-property error naming the
     * field if inject has not run.
     */
    public final WidgetContext getRemoteWidgetViewRepository() {
        WidgetContext repository = this.remoteWidgetViewRepository;
        if (repository == null) {
            CommonUtils.throwUninitializedProperty("remoteWidgetViewRepository");
            throw null;
        }
        return repository;
    }

    /**
     * Picks the target ids in priority order: a non-zero appWidgetId extra on its own, else the
     * appWidgetIds array, else every id of getWidgetClasses except exclude_widget_id. Example:
     * appWidgetId absent, appWidgetIds absent, exclude_widget_id 7 and installed ids [5, 7, 9]
     * give [5, 9].
     */
    public final ArrayList getWidgetIds(Context context, Intent intent) {
        ArrayList widgetIds = new ArrayList();
        // 0 is AppWidgetManager.INVALID_APPWIDGET_ID, so a 0 here means the single-id extra is
        // absent or invalid.
        int widgetId = intent.getIntExtra("appWidgetId", 0);
        if (widgetId != 0) {
            widgetIds.add(Integer.valueOf(widgetId));
            return widgetIds;
        }

        int[] extraWidgetIds = intent.getIntArrayExtra("appWidgetIds");
        // An array that is present but empty leaves the list empty, so it falls through to the
        // all-widgets case just as a missing array does.
        if (extraWidgetIds != null) {
            for (int id : extraWidgetIds) {
                widgetIds.add(Integer.valueOf(id));
            }
        }

        // Without explicit ids, every widget of this provider except the excluded one is used.
        if (widgetIds.isEmpty()) {
            // The default of 0 is the invalid widget id, so without this extra no real widget is
            // excluded.
            int excludedId = intent.getIntExtra("exclude_widget_id", 0);
            // This only checks that inject has run. The static WidgetPinner.getWidgetIds call
            // below does not read the field.
            if (this.widgetManager == null) {
                CommonUtils.throwUninitializedProperty("widgetManager");
                throw null;
            }

            ArrayList allWidgetIds = WidgetPinner.getWidgetIds(context, getWidgetClasses());
            ArrayList filteredIds = new ArrayList();
            Iterator it = allWidgetIds.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (((Number) next).intValue() != excludedId) {
                    filteredIds.add(next);
                }
            }
            // The result list is still empty at this point, so it ends up holding the same ids as
            // filteredIds.
            Iterator it2 = filteredIds.iterator();
            while (it2.hasNext()) {
                Object next = it2.next();
                widgetIds.add(Integer.valueOf(((Number) next).intValue()));
            }
        }
        return widgetIds;
    }

    public final WidgetViewsBuilder getWidgetViewBuilder() {
        WidgetViewsBuilder builder = this.widgetViewBuilder;
        if (builder == null) {
            CommonUtils.throwUninitializedProperty("widgetViewBuilder");
            throw null;
        }
        return builder;
    }

    /**
     * Loads the widget's record on the io scheduler, maps it to views through
     * WidgetRemoteViewsMapper, and hands the result to UpdateTarget on the main thread. Errors go
     * to WidgetUpdateCallback, which also receives this provider. The method returns before any
     * view is built.
     */
    public void updateWidget(Context context, int widgetId, AppWidgetManager appWidgetManager) {
        WidgetContext repository = getRemoteWidgetViewRepository();
        Single source = repository.userRepository.loadWidget(widgetId, 8, true);
        WidgetRemoteViewsMapper mapper = new WidgetRemoteViewsMapper(repository, (byte) 2);
        Mapper function = new Mapper(mapper, (byte) 12);
        // subscribeOn runs both the load and the map on io. The observeOn below moves only the
        // callbacks to the main thread.
        Single mapped = source.map(function).subscribeOn(SchedulerHolder.io);
        Scheduler mainThread = MainThreadSchedulers.get();
        Single observable = mapped.observeOn(mainThread);
        UpdateTarget viewsCallback = new UpdateTarget(widgetId, appWidgetManager, (byte) 0);
        CallbackDispatcher viewsDispatcher = new CallbackDispatcher(viewsCallback, (byte) 10);
        WidgetUpdateCallback widgetUpdateCallback = new WidgetUpdateCallback(appWidgetManager, widgetId, this, (byte) 0);
        Disposable subscription = observable.subscribe(viewsDispatcher, new CallbackDispatcher(widgetUpdateCallback, (byte) 11));
        this.disposables.add(subscription);
    }

    /**
     * Gets the AppWidgetManager once and starts one asynchronous update per id. List elements must
     * be Numbers, and an empty list does nothing.
     */
    public final void updateWidgets(Context context, List list) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            int widgetId = ((Number) it.next()).intValue();
            updateWidget(context, widgetId, appWidgetManager);
        }
    }

    /**
     * Deletes the stored records for the given ids through the DAO on the io scheduler and returns
     * without waiting. widgetRepository must already be set; the base class calls this from
     * super.onReceive, which runs after inject.
     */
    @Override
    public final void onDeleted(Context context, int[] widgetIds) {
        WidgetRepository repository = this.widgetRepository;

        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("widgetRepository");
            throw null;
        }

        WidgetIdsAction deleteAction = new WidgetIdsAction(widgetIds, (byte) 0);
        WidgetDao dao = repository.dao;
        DaoTask deleteTask = new DaoTask(dao, deleteAction, (byte) 13);
        Single single = new CallableSingle(deleteTask, (byte) 0).subscribeOn(SchedulerHolder.io);
        Scheduler mainThread = MainThreadSchedulers.get();
        // A failed delete is reported to the Rx error handler; a done one needs nothing more.
        CallbackObserver observer = new CallbackObserver(Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, (byte) 0);
        // A NullPointerException from subscribe passes through unchanged. Any other Throwable is
        // reported to ErrorPlugins and rethrown inside a NullPointerException with the original as
        // its cause, because this method can't declare checked exceptions.
        try {
            single.subscribe(new SchedulingObserver(observer, mainThread));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            ToastUtils.throwIfFatal(e);
            ErrorPlugins.onError(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            wrapped.initCause(e);
            throw wrapped;
        }
        // The observer itself is the disposable handle for the delete.
        this.disposables.add(observer);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Injection must happen before super.onReceive, because the base class dispatches to
        // overridden callbacks such as onDeleted, which need widgetRepository.
        if (this.widgetRepository == null) {
            inject();
        }
        super.onReceive(context, intent);

        // An update naming exactly one widget loads that widget's record first and lets the loaded
        // or failed handler continue. Zero, several or no ids update every resolved id directly.
        // For example, appWidgetIds [4] takes the single path, while [4, 6] updates both widgets
        // at once.
        if ("android.appwidget.action.APPWIDGET_UPDATE".equals(intent.getAction())) {
            BaseBundle extras = intent.getExtras();
            int[] appWidgetIds = null;
            if (extras != null) {
                appWidgetIds = extras.getIntArray("appWidgetIds");
            }
            // getWidgetIds checks the single appWidgetId extra before the array, so this path can
            // still end up with just one widget.
            if (appWidgetIds == null || appWidgetIds.length != 1) {
                updateWidgets(context, getWidgetIds(context, intent));
                return;
            }

            int widgetId = appWidgetIds[0];
            WidgetRepository repository = this.widgetRepository;
            if (repository == null) {
                Intrinsics.throwUninitializedPropertyAccessException("widgetRepository");
                throw null;
            }
            // The load runs on io. Success reaches WidgetLoadedHandler with the original intent,
            // and failure reaches WidgetLoadFailedHandler with the widget id, both on the main
            // thread.
            WidgetLoadTask loadTask = new WidgetLoadTask(repository, widgetId, (byte) 1);
            Single single = new CallableSingle(loadTask, (byte) 0).subscribeOn(SchedulerHolder.io);
            Scheduler mainThread = MainThreadSchedulers.get();
            WidgetLoadFailedHandler failedHandler = new WidgetLoadFailedHandler(context, widgetId, this);
            WidgetLoadedHandler loadedHandler = new WidgetLoadedHandler(this, context, intent, (byte) 0);
            ConsumerAdapter loadedConsumer = new ConsumerAdapter(loadedHandler, (byte) 5);
            CallbackObserver observer = new CallbackObserver(loadedConsumer, failedHandler, (byte) 0);
            // Uses the same subscribe error wrapping as onDeleted.
            try {
                single.subscribe(new SchedulingObserver(observer, mainThread));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                ToastUtils.throwIfFatal(e);
                ErrorPlugins.onError(e);
                NullPointerException wrapped = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                wrapped.initCause(e);
                throw wrapped;
            }
            this.disposables.add(observer);
            return;
        } else if ("com.zalranix.contactswidget.APPWIDGET_REFRESH".equals(intent.getAction())
                || "android.appwidget.action.APPWIDGET_ENABLED".equals(intent.getAction())
                || "android.appwidget.action.APPWIDGET_UPDATE_OPTIONS".equals(intent.getAction())
                || "android.intent.action.MY_PACKAGE_REPLACED".equals(intent.getAction())
                || "android.intent.action.BOOT_COMPLETED".equals(intent.getAction())
                || "android.intent.action.QUICKBOOT_POWERON".equals(intent.getAction())
                || "android.intent.action.REBOOT".equals(intent.getAction())
                || "com.htc.intent.action.QUICKBOOT_POWERON".equals(intent.getAction())) {
            // The refresh, enable, option-change, boot and package-replaced actions all rebuild
            // every widget that getWidgetIds resolves for the intent.
            updateWidgets(context, getWidgetIds(context, intent));
            return;
        } else if ("com.zalranix.contactswidget.PIN_SHORTCUT".equals(intent.getAction())) {
            // The pin-shortcut broadcast only shows a success toast.
            ToastUtils.showToast(context, R.string.success);
            return;
        } else if ("android.appwidget.action.APPWIDGET_DELETED".equals(intent.getAction())) {
            // Deletes using the single appWidgetId extra, which defaults to 0 when absent.
            onDeleted(context, new int[]{intent.getIntExtra("appWidgetId", 0)});
            return;
        } else if ("com.zalranix.contactswidget.REDIRECT".equals(intent.getAction())) {
            // goAsync keeps the broadcast open after onReceive returns. The PendingResult is
            // passed to handleIntent inside a Mapper, and nothing else in this branch finishes it.
            BroadcastReceiver.PendingResult finishOnResult = goAsync();
            WidgetIntentHandler widgetIntentHandler = this.redirectUtils;
            if (widgetIntentHandler != null) {
                widgetIntentHandler.handleIntent(intent, new Mapper(finishOnResult, (byte) 3));
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("redirectUtils");
                throw null;
            }
        } else if ("com.zalranix.contactswidget.START_ACTIVITY_BY_INTENT_URI".equals(intent.getAction())) {
            // Here the PendingResult is finished in this method on every path that doesn't throw:
            // after a start, after a caught ActivityNotFoundException, or when there is no
            // startable intent.
            BroadcastReceiver.PendingResult finishOnResult = goAsync();
            WidgetIntentHandler widgetIntentHandler = this.redirectUtils;

            if (widgetIntentHandler == null) {
                Intrinsics.throwUninitializedPropertyAccessException("redirectUtils");
                throw null;
            }

            Intent targetIntent = null;
            // A missing or empty intent_uri, or one that Intent.parseUri rejects (which is
            // logged), leaves targetIntent null, so nothing is started.
            String intentUri = intent.getStringExtra("intent_uri");
            if (intentUri != null && intentUri.length() != 0) {
                try {
                    targetIntent = Intent.parseUri(intentUri, 0);
                } catch (Exception e) {
                    AppLogger.logger.error(e, "RedirectUtils startActivityByIntentUri");
                }
            }
            if (targetIntent != null && isStartableFromUri(context, targetIntent)) {
                // Starting from outside an activity needs NEW_TASK, and CLEAR_TASK together with
                // it replaces any existing task of the target.
                targetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                targetIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                targetIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                try {
                    // The activity is started through the handler's context, not through this
                    // method's context argument.
                    widgetIntentHandler.context.startActivity(targetIntent);
                } catch (android.content.ActivityNotFoundException e) {
                    // Nothing handles it: the tap does nothing, and the broadcast is still finished.
                    AppLogger.logger.error(e, "RedirectUtils startActivityByIntentUri");
                }
                finishOnResult.finish();
            } else {
                finishOnResult.finish();
            }
        }
    }
}
