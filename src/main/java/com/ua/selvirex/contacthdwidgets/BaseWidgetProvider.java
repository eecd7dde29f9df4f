/*
 * Base AppWidgetProvider that turns widget broadcasts into per-widget redraws, deletions and
 * activity launches for its concrete subclasses. The constructor pulls shared repositories and
 * helpers from App.appComponent. onReceive routes each intent by its action. Update-style actions
 * resolve target ids through getWidgetIds and pass them to updateWidgets, which calls the
 * subclass's updateWidget once per id. A single-id APPWIDGET_UPDATE and onDeleted instead run
 * repository work as asynchronous subscriptions, and each of their observers goes into the shared
 * disposables bag. Subclasses supply getProviderClasses and updateWidget.
 */
package com.ua.selvirex.contacthdwidgets;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.BaseBundle;

import com.zalranix.contactswidget.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class BaseWidgetProvider extends AppWidgetProvider {
   public static final int DEFAULT_ID = 0;
   /**
    * Holds the observers created by onDeleted and by the single-widget update path, so their
    * subscriptions are tracked in one place for the provider's lifetime.
    */
   public final DisposableBag disposables = new DisposableBag(0);
   public final WidgetRepository widgetRepository;
   public final RemoteWidgetViewRepository remoteWidgetViewRepository;
   public final WidgetViewBuilder widgetViewBuilder;
   public final WidgetManager widgetManager;
   public final RedirectUtils redirectUtils;

   /**
    * App.appComponent must already be set when the system instantiates the provider, or
    * construction fails through Log0.throwUninitialized. Each dependency is fetched once here and
    * kept in a final field.
    */
   public BaseWidgetProvider() {
      AppComponent component = App.appComponent;
      if (component != null) {
         this.widgetRepository = (WidgetRepository)component.widgetRepositoryProvider.get();
         this.remoteWidgetViewRepository = (RemoteWidgetViewRepository)component.remoteWidgetViewRepositoryProvider.get();
         this.widgetViewBuilder = (WidgetViewBuilder)component.widgetViewBuilderProvider.get();
         this.widgetManager = (WidgetManager)component.widgetManagerProvider.get();
         this.redirectUtils = (RedirectUtils)component.redirectUtilsProvider.get();
         PreferenceManager preferenceManager = (PreferenceManager)component.preferenceManagerProvider.get();
      } else {
         Log0.throwUninitialized("component");
         throw null;
      }
   }

   /**
    * Provider classes whose installed widget ids getWidgetIds collects when the intent names no
    * ids itself.
    */
   public abstract Class[] getProviderClasses();

   /**
    * Returns true when no activity resolves for the intent or when the resolved one is exported.
    * Only a resolvable activity that is not exported is refused, and an unresolvable intent is
    * left for startActivity to reject.
    */
   private static boolean isExportedActivity(Context context, Intent intent) {
      ActivityInfo info = intent.resolveActivityInfo(context.getPackageManager(), 0);
      return info == null || info.exported;
   }

   /**
    * The fields are final and assigned in the constructor, so these getters fail through
    * Log0.throwUninitialized only if a component provider handed back null.
    */
   public final RemoteWidgetViewRepository getRemoteWidgetViewRepository() {
      RemoteWidgetViewRepository repository = this.remoteWidgetViewRepository;
      if (repository != null) {
         return repository;
      } else {
         Log0.throwUninitialized("remoteWidgetViewRepository");
         throw null;
      }
   }

   /**
    * Resolves target ids in priority order: a nonzero appWidgetId extra on its own, else every
    * entry of the appWidgetIds extra, else all installed ids of getProviderClasses except
    * exclude_widget_id. For example, appWidgetId 7 gives [7]. With no single id, appWidgetIds
    * {3,5} gives [3,5]. With neither extra, exclude_widget_id 4 and installed ids [2,4,6] give
    * [2,6].
    */
   public final ArrayList getWidgetIds(Context context, Intent intent) {
      ArrayList widgetIds = new ArrayList();
      int count = 0;
      int widgetId = intent.getIntExtra("appWidgetId", 0);
      // A missing appWidgetId extra defaults to 0, so the code treats 0 as absent.
      if (widgetId != 0) {
         widgetIds.add(widgetId);
         return widgetIds;
      } else {
         // widgetId is reused here to hold the id to exclude. With the default 0, only an
         // installed id equal to 0 would be dropped.
         widgetId = intent.getIntExtra("exclude_widget_id", 0);
         int[] extraIds = intent.getIntArrayExtra("appWidgetIds");
         if (extraIds != null) {
            count = extraIds.length;

            for(int index = 0; index < count; ++index) {
               Integer extraId = extraIds[index];
               widgetIds.add(extraId);
            }
         }

         // The exclusion applies only in this fallback. Ids listed in appWidgetIds are kept even
         // when one of them equals the excluded id.
         if (widgetIds.isEmpty()) {
            WidgetManager manager = this.widgetManager;
            if (manager != null) {
               List installedIds = WidgetManager.getWidgetIds(context, this.getProviderClasses());
               ArrayList filteredIds = new ArrayList();
               Iterator iterator = installedIds.iterator();

               while(iterator.hasNext()) {
                  Object installedId = iterator.next();
                  int id = ((Number)installedId).intValue();
                  if (id != widgetId) {
                     filteredIds.add(installedId);
                  }
               }

               iterator = filteredIds.iterator();

               while(iterator.hasNext()) {
                  widgetIds.add(((Number)iterator.next()).intValue());
               }
            } else {
               Log0.throwUninitialized("widgetManager");
               throw null;
            }
         }

         return widgetIds;
      }
   }

   public final WidgetViewBuilder getWidgetViewBuilder() {
      WidgetViewBuilder builder = this.widgetViewBuilder;
      if (builder != null) {
         return builder;
      } else {
         Log0.throwUninitialized("widgetViewBuilder");
         throw null;
      }
   }

   public abstract void updateWidget(Context context, int widgetId, AppWidgetManager appWidgetManager);

   /**
    * Fetches the AppWidgetManager once and calls the subclass's updateWidget for each id in list
    * order. An empty list does nothing.
    */
   public final void updateWidgets(Context context, List widgetIds) {
      AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
      Iterator iterator = widgetIds.iterator();

      while(iterator.hasNext()) {
         int widgetId = ((Number)iterator.next()).intValue();
         Log0.checkNotNull(appWidgetManager);
         this.updateWidget(context, widgetId, appWidgetManager);
      }

   }

   /**
    * Removes records for the deleted ids asynchronously. A TaskCallable over the repository's
    * widgetDao, with operation code 13 and the ids, is subscribed on the LazyHolders.lazyThird
    * scheduler. Its observer is wrapped in a CompletableSwitchObserver together with
    * Schedulers.mainThread(). Errors go to ErrorLogFunction and are not rethrown from here.
    */
   @Override
   public final void onDeleted(Context context, int[] appWidgetIds) {
      Log0.checkParameterNotNull("context", context);
      Log0.checkParameterNotNull("appWidgetIds", appWidgetIds);
      WidgetRepository repository = this.widgetRepository;
      if (repository != null) {
         WidgetIdsArgument idsArgument = new WidgetIdsArgument(0, appWidgetIds);
         // The injected WidgetRepository is cast to WidgetTemplateRepository to reach widgetDao,
         // so any other implementation fails here with ClassCastException.
         UserRepository widgetDao = ((WidgetTemplateRepository)repository).widgetDao;
         TaskCallable deleteTask = new TaskCallable(widgetDao, 13, idsArgument);
         WidgetUtils2 completable = new FlowWrapper(0, deleteTask).subscribeOn(LazyHolders.lazyThird);
         TaskScheduler scheduler = Schedulers.mainThread();
         DeleteCompleteAction onComplete = new DeleteCompleteAction();
         ErrorLogFunction errorLogger = new ErrorLogFunction(3);
         IndexedConsumer onError = new IndexedConsumer(5, errorLogger);
         ActionConsumer observer = new ActionConsumer(onError, 0, onComplete);

         try {
            completable.subscribe(new CompletableSwitchObserver(observer, scheduler));
         } catch (NullPointerException exception) {
            throw exception;
         } catch (Throwable throwable) {
            // Subscribe may only throw unchecked exceptions, so the failure is wrapped.
            ActivityTargets.throwIfFatal(throwable);
            GeneralUtils.onError(throwable);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            wrapped.initCause(throwable);
            throw wrapped;
         }

         // The observer is added only after subscribe returns normally; a failure during subscribe
         // propagates out of onDeleted.
         this.disposables.add(observer);
      } else {
         Log0.throwUninitialized("widgetRepository");
         throw null;
      }
   }

   /**
    * super.onReceive runs first, so AppWidgetProvider's standard dispatch still happens before
    * this method's own routing by action.
    */
   @Override
   public final void onReceive(Context context, Intent intent) {
      Log0.checkParameterNotNull("context", context);
      Log0.checkParameterNotNull("intent", intent);
      super.onReceive(context, intent);
      if ("android.appwidget.action.APPWIDGET_UPDATE".equals(intent.getAction())) {
         BaseBundle extras = intent.getExtras();
         int[] extraIds;
         if (extras != null) {
            extraIds = extras.getIntArray("appWidgetIds");
         } else {
            extraIds = null;
         }

         // Exactly one id in the update extras takes the asynchronous path. No extras, an empty
         // array or several ids fall through to a synchronous redraw of the ids resolved by
         // getWidgetIds.
         if (extraIds != null && extraIds.length == 1) {
            int widgetId = extraIds[0];
            WidgetRepository repository = this.widgetRepository;
            if (repository != null) {
               // WidgetPinTask runs for the single id. On completion, WidgetUpdateAction receives
               // the context, this provider and the id. On failure, WidgetUpdateFallback receives
               // this provider, the context and the original intent.
               WidgetPinTask pinTask = new WidgetPinTask(widgetId, 1, (WidgetTemplateRepository)repository);
               WidgetUtils2 completable = (new FlowWrapper(0, pinTask)).subscribeOn(LazyHolders.lazyThird);
               TaskScheduler scheduler = Schedulers.mainThread();
               WidgetUpdateAction onComplete = new WidgetUpdateAction(context, this, widgetId);
               WidgetUpdateFallback fallback = new WidgetUpdateFallback(this, context, intent, 0);
               IndexedConsumer onError = new IndexedConsumer(6, fallback);
               ActionConsumer observer = new ActionConsumer(onError, 0, onComplete);

               try {
                  completable.subscribe(new CompletableSwitchObserver(observer, scheduler));
               } catch (NullPointerException exception) {
                  throw exception;
               } catch (Throwable throwable) {
                  // Subscribe may only throw unchecked exceptions, so the failure is wrapped.
                  ActivityTargets.throwIfFatal(throwable);
                  GeneralUtils.onError(throwable);
                  NullPointerException wrapped = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                  wrapped.initCause(throwable);
                  throw wrapped;
               }

               // Returning here skips the bulk update at the end, so this widget is handled only
               // through the subscription callbacks.
               this.disposables.add(observer);
               return;
            }

            Log0.throwUninitialized("widgetRepository");
            throw null;
         } else {
            ArrayList widgetIds = this.getWidgetIds(context, intent);
            this.updateWidgets(context, widgetIds);
            return;
         }
      } else if (!"com.zalranix.contactswidget.APPWIDGET_REFRESH".equals(intent.getAction()) && !"android.appwidget.action.APPWIDGET_ENABLED".equals(intent.getAction()) && !"android.appwidget.action.APPWIDGET_UPDATE_OPTIONS".equals(intent.getAction()) && !"android.intent.action.MY_PACKAGE_REPLACED".equals(intent.getAction()) && !"android.intent.action.BOOT_COMPLETED".equals(intent.getAction()) && !"android.intent.action.QUICKBOOT_POWERON".equals(intent.getAction()) && !"android.intent.action.REBOOT".equals(intent.getAction()) && !"com.htc.intent.action.QUICKBOOT_POWERON".equals(intent.getAction())) {
         if ("com.zalranix.contactswidget.PIN_SHORTCUT".equals(intent.getAction())) {
            // PIN_SHORTCUT only shows the success toast; no widget is updated.
            SystemUtils.showToast(context, R.string.success);
            return;
         }

         if ("android.appwidget.action.APPWIDGET_DELETED".equals(intent.getAction())) {
            // The single appWidgetId extra is wrapped in a one-element array, so a missing extra
            // passes id 0 to onDeleted.
            this.onDeleted(context, new int[]{intent.getIntExtra("appWidgetId", 0)});
            return;
         }

         if ("com.zalranix.contactswidget.REDIRECT".equals(intent.getAction())) {
            // goAsync keeps the broadcast pending after onReceive returns. The PendingResult is
            // handed to handleIntent wrapped in a PendingResultFinisher.
            BroadcastReceiver.PendingResult pendingResult = this.goAsync();
            RedirectUtils utils = this.redirectUtils;
            if (utils != null) {
               utils.handleIntent(intent, new PendingResultFinisher(2, pendingResult));
               return;
            }

            Log0.throwUninitialized("redirectUtils");
            throw null;
         }

         if ("com.zalranix.contactswidget.START_ACTIVITY_BY_INTENT_URI".equals(intent.getAction())) {
            // The pending result is finished on both return paths below, whether or not an
            // activity starts.
            BroadcastReceiver.PendingResult pendingResult = this.goAsync();
            RedirectUtils utils = this.redirectUtils;
            if (utils == null) {
               Log0.throwUninitialized("redirectUtils");
               throw null;
            }

            // A missing or empty intent_uri, or one that Intent.parseUri rejects, leaves
            // targetIntent null, and nothing is started. Parse errors are only logged.
            String intentUri = intent.getStringExtra("intent_uri");
            Intent targetIntent = null;
            if (intentUri != null && intentUri.length() != 0) {
               try {
                  targetIntent = Intent.parseUri(intentUri, 0);
               } catch (Exception exception) {
                  Logger3.instance.error(exception, "RedirectUtils startActivityByIntentUri");
               }
            }

            if (targetIntent != null) {
               // After this, the parsed intent carries no selector and none of the read, write,
               // persistable or prefix URI-grant flags, whatever the URI string contained.
               targetIntent.setSelector(null);
               targetIntent.setFlags(targetIntent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
            }

            // Only intents that pass isExportedActivity are started. The three flags are added on
            // top of the flags left from the URI, and an ActivityNotFoundException is logged
            // rather than propagated.
            if (targetIntent != null && isExportedActivity(utils.context, targetIntent)) {
               targetIntent.addFlags(268435456);
               targetIntent.addFlags(67108864);
               targetIntent.addFlags(32768);
               try {
                  utils.context.startActivity(targetIntent);
               } catch (android.content.ActivityNotFoundException exception) {
                  Logger3.instance.error(exception, "RedirectUtils startActivityByIntentUri");
               }
               pendingResult.finish();
               return;
            }

            pendingResult.finish();
            return;
         }

         return;
      }

      // Reached for the update-style actions listed above; every resolved id is redrawn through
      // updateWidgets.
      ArrayList widgetIds = this.getWidgetIds(context, intent);
      this.updateWidgets(context, widgetIds);
   }
}
