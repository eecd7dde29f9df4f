/*
 * Builds the RemoteViews for an app widget, choosing the layout by the kind fixed at construction:
 * 0 renders a recent-SMS list, 1 a recent-call list, and any other value a folder view of the
 * widget's users. The SMS and call branches follow one path: check the needed permission (the SMS
 * branch also rejects one particular default SMS app), load the latest users on Android 12+, style
 * the background, then fill the list either directly or through a service. Each list branch ends
 * by attaching a click template that sends taps to its provider as a REDIRECT broadcast.
 * WidgetComponents supplies the context, view builder and history sources read throughout.
 */
package com.ua.selvirex.contacthdwidgets;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Telephony;
import android.widget.RemoteViews;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.data.db.table.User;
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.ua.selvirex.contacthdwidgets.widgetlastcalllist.LastCallListWidgetProvider;
import com.ua.selvirex.contacthdwidgets.widgetlastcalllist.LastCallListWidgetService;
import com.ua.selvirex.contacthdwidgets.widgetlastsmslist.LastSmsListWidgetProvider;
import com.ua.selvirex.contacthdwidgets.widgetlastsmslist.LastSmsListWidgetService;

import java.util.List;

public final class WidgetViewFactory implements Callback {

   /**
    * Shared dependencies; each branch reads context and viewBuilder from it, and the list branches
    * also read history.
    */
   public final WidgetComponents components;
   /**
    * Selects the branch in invoke and never changes after construction.
    */
   public final int kind;

   public WidgetViewFactory(WidgetComponents widgetComponents, int i) {
      this.kind = i;
      this.components = widgetComponents;
   }

   @Override
   public final Object invoke(Object object) {
      // Every branch casts the argument to Widget, so passing anything else throws
      // ClassCastException.
      int i = this.kind;
      WidgetComponents components = this.components;
      switch (i) {
         case 0: {
            Widget widget = (Widget) object;
            Context context = components.context;
            WidgetViewBuilder viewBuilder = components.viewBuilder;
            Context builderContext = viewBuilder.context;
            RemoteViews views;
            // Signal as the default SMS app: ask the user to pick another default app
            if (RuntimeChecks.areEqual(ContactType.SIGNAL.getPackageName(), Telephony.Sms.getDefaultSmsPackage(context))) {
               // Shows the wrong-default-app layout in place of the list, wired with a change
               // button and a refresh button.
               views = new RemoteViews(builderContext.getPackageName(), R.layout.widget_wrong_default_sms_app);
               views.setViewVisibility(R.id.wrongDefaultSmsAppLayout, 0);
               int systemId = widget.getSystemId();
               // The settings intent is not fired directly: it is serialised to a URI string and
               // carried as the intent_uri extra on a broadcast to LastSmsListWidgetProvider with
               // the START_ACTIVITY_BY_INTENT_URI action.
               Intent settingsIntent = new Intent("android.settings.MANAGE_DEFAULT_APPS_SETTINGS");
               Intent startIntent = new Intent(builderContext, LastSmsListWidgetProvider.class);
               startIntent.setAction("com.example.contactswidget.START_ACTIVITY_BY_INTENT_URI");
               startIntent.putExtra("intent_uri", settingsIntent.toUri(0));
               startIntent.setData(WidgetIntents.buildDataUri(systemId, settingsIntent));
               WidgetIntents.setClickIntent(builderContext, views, R.id.changeButton, false, startIntent);
               Intent refreshIntent = new Intent(builderContext, LastSmsListWidgetProvider.class);
               refreshIntent.setAction("com.example.contactswidget.APPWIDGET_REFRESH");
               WidgetIntents.setClickIntent(builderContext, views, R.id.refreshButton, false, refreshIntent);
            } else if (!Permissions.hasSmsPermission(context)) {
               views = viewBuilder.buildNoPermissionViews(widget);
            } else {
               int sdkInt = Build.VERSION.SDK_INT;
               // Android 12+ gets the list items directly; older versions fill the list through a service
               if (sdkInt >= 31) {
                  // Resolves the widget's item-count setting to a number and stores that many
                  // latest SMS users on the widget; the item loop below reads them back through
                  // getUsers().
                  int count = LastItemsCount.byId(widget.getLastItemsCountId()).getCount();
                  widget.setUsers(components.history.sms.getLastUsers(count));
               }
               views = new RemoteViews(builderContext.getPackageName(), WidgetLayouts.getLayoutId(widget, false));
               // Each background property is optional and applied only when set; the color filter
               // and alpha both target R.id.background.
               Number groupBackgroundImageId = widget.getGroupBackgroundImageId();
               if (groupBackgroundImageId != null) {
                  WidgetViewBuilder.setBackgroundImage(views, groupBackgroundImageId.intValue(), widget.getGroupBackgroundTransparency());
               }
               Number groupBackgroundAngleId = widget.getGroupBackgroundAngleId();
               if (groupBackgroundAngleId != null) {
                  views.setImageViewResource(R.id.background, BackgroundAngles.getDrawableId(groupBackgroundAngleId.intValue()));
               }
               Number groupBackgroundColor = widget.getGroupBackgroundColor();
               if (groupBackgroundColor != null) {
                  views.setInt(R.id.background, "setColorFilter", groupBackgroundColor.intValue());
               }
               Number groupBackgroundTransparency = widget.getGroupBackgroundTransparency();
               if (groupBackgroundTransparency != null) {
                  views.setInt(R.id.background, "setImageAlpha", groupBackgroundTransparency.intValue());
               }
               views.setViewVisibility(R.id.list, 0);
               if (sdkInt >= 31) {
                  // Builds the collection in one pass: stable ids on, view-type count set, then
                  // one item per user keyed by IdUtils.toItemId(user.getId()), so two users with
                  // the same id would yield the same item id.
                  RemoteViews.RemoteCollectionItems.Builder builder = Api31Helper.withViewTypeCount(Api31Helper.withStableIds(Api31Helper.newItemsBuilder()));
                  AppLogger.INSTANCE.log(Texts.concat(widget.getUsers().size(), "Total users count: "));
                  for (User user : widget.getUsers()) {
                     RemoteViews itemViews = viewBuilder.buildItemViews(widget, user, true, LastSmsListWidgetProvider.class);
                     Api31Helper.addItem(builder, IdUtils.toItemId(user.getId()), itemViews);
                  }
                  RemoteViews.RemoteCollectionItems items = Api31Helper.build(builder);
                  Api31Helper.setListItems(views, items);
               } else {
                  Uri uri = new Uri.Builder().scheme("content").authority("widget_data")
                        .appendQueryParameter("widgetId", String.valueOf(widget.getSystemId()))
                        .appendQueryParameter("widgetGroupStyleId", String.valueOf(widget.getWidgetGroupStyleId()))
                        .fragment(null).build();
                  Intent intent = new Intent(builderContext, LastSmsListWidgetService.class);
                  intent.setData(uri);
                  views.setRemoteAdapter(R.id.list, intent);
               }
               int systemId = widget.getSystemId();
               Intent intent = new Intent(builderContext, LastSmsListWidgetProvider.class);
               intent.setAction("com.example.contactswidget.REDIRECT");
               intent.putExtra("appWidgetId", systemId);
               // The URI string is taken from the intent before setData, then "://widget/id/" and
               // the system id are appended, so widget 42 gets a path ending in /42 and each
               // widget's template differs in data.
               Uri uri = Uri.withAppendedPath(Uri.parse(intent.toUri(1) + "://widget/id/"), String.valueOf(systemId));
               intent.setData(uri);
               // The request code is drawn from RandomBase.DEFAULT with bounds 1000000 and
               // 10000000 on each build, so every rebuild registers a new request code.
               PendingIntent broadcast = PendingIntent.getBroadcast(builderContext, RandomBase.DEFAULT.nextInt(1000000, 10000000), intent, 167772160);
               views.setPendingIntentTemplate(R.id.list, broadcast);
            }
            return views;
         }
         case 1: {
            Widget widget = (Widget) object;
            Context context = components.context;
            WidgetViewBuilder viewBuilder = components.viewBuilder;
            RemoteViews views;
            // The call list needs only call-log permission; unlike the SMS branch there is no
            // default-app check.
            if (Permissions.hasCallLogPermission(context)) {
               int sdkInt = Build.VERSION.SDK_INT;
               // Android 12+ gets the list items directly; older versions fill the list through a service
               if (sdkInt >= 31) {
                  // Same loading as the SMS branch, but the latest users come from history.calls.
                  int count = LastItemsCount.byId(widget.getLastItemsCountId()).getCount();
                  widget.setUsers(components.history.calls.getLastUsers(count));
               }
               Context builderContext = viewBuilder.context;
               views = new RemoteViews(builderContext.getPackageName(), WidgetLayouts.getLayoutId(widget, false));
               Number groupBackgroundImageId = widget.getGroupBackgroundImageId();
               if (groupBackgroundImageId != null) {
                  WidgetViewBuilder.setBackgroundImage(views, groupBackgroundImageId.intValue(), widget.getGroupBackgroundTransparency());
               }
               Number groupBackgroundAngleId = widget.getGroupBackgroundAngleId();
               if (groupBackgroundAngleId != null) {
                  views.setImageViewResource(R.id.background, BackgroundAngles.getDrawableId(groupBackgroundAngleId.intValue()));
               }
               Number groupBackgroundColor = widget.getGroupBackgroundColor();
               if (groupBackgroundColor != null) {
                  views.setInt(R.id.background, "setColorFilter", groupBackgroundColor.intValue());
               }
               Number groupBackgroundTransparency = widget.getGroupBackgroundTransparency();
               if (groupBackgroundTransparency != null) {
                  views.setInt(R.id.background, "setImageAlpha", groupBackgroundTransparency.intValue());
               }
               views.setViewVisibility(R.id.list, 0);
               if (sdkInt >= 31) {
                  RemoteViews.RemoteCollectionItems.Builder builder = Api31Helper.withViewTypeCount(Api31Helper.withStableIds(Api31Helper.newItemsBuilder()));
                  AppLogger.INSTANCE.log(Texts.concat(widget.getUsers().size(), "Total users count: "));
                  for (User user : widget.getUsers()) {
                     // Rows are built against LastCallListWidgetProvider in place of the SMS
                     // provider.
                     RemoteViews itemViews = viewBuilder.buildItemViews(widget, user, true, LastCallListWidgetProvider.class);
                     Api31Helper.addItem(builder, IdUtils.toItemId(user.getId()), itemViews);
                  }
                  RemoteViews.RemoteCollectionItems items = Api31Helper.build(builder);
                  Api31Helper.setListItems(views, items);
               } else {
                  Uri uri = new Uri.Builder().scheme("content").authority("widget_data")
                        .appendQueryParameter("widgetId", String.valueOf(widget.getSystemId()))
                        .appendQueryParameter("widgetGroupStyleId", String.valueOf(widget.getWidgetGroupStyleId()))
                        .fragment(null).build();
                  // The pre-Android 12 path mirrors the SMS one, pointing the adapter at
                  // LastCallListWidgetService.
                  Intent intent = new Intent(builderContext, LastCallListWidgetService.class);
                  intent.setData(uri);
                  views.setRemoteAdapter(R.id.list, intent);
               }
               int systemId = widget.getSystemId();
               Intent intent = new Intent(builderContext, LastCallListWidgetProvider.class);
               intent.setAction("com.example.contactswidget.REDIRECT");
               intent.putExtra("appWidgetId", systemId);
               Uri uri = Uri.withAppendedPath(Uri.parse(intent.toUri(1) + "://widget/id/"), String.valueOf(systemId));
               intent.setData(uri);
               PendingIntent broadcast = PendingIntent.getBroadcast(builderContext, RandomBase.DEFAULT.nextInt(1000000, 10000000), intent, 167772160);
               views.setPendingIntentTemplate(R.id.list, broadcast);
            } else {
               // Missing call-log permission yields the builder's no-permission views.
               views = viewBuilder.buildNoPermissionViews(widget);
            }
            return views;
         }
         default: {
            // Any other kind shows the folder layout built from the users already on the widget,
            // with no permission check and no reload.
            Widget widget = (Widget) object;
            List<User> users = widget.getUsers();
            return components.viewBuilder.buildFolderViews(widget, users, false);
         }
      }
   }
}
