/*
 * Requests that the home screen pin an app widget, and collects the ids of widgets already placed.
 * isPinSupported requires both platform support from AppWidgetManager and a default home app whose
 * package is not in launcherPackages. pinWidget uses that check to choose between requesting a pin
 * and running the fallback action. After a successful request it calls setRandomId on the widget
 * and passes it to callback. getWidgetIds gathers ids across several provider classes, logging any
 * failure and returning whatever it had collected by then.
 */
package com.ua.selvirex.contacthdwidgets;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;
import com.ua.selvirex.contacthdwidgets.enums.WidgetType;
import com.ua.selvirex.contacthdwidgets.widgetfolder.FolderWidgetProvider;
import com.ua.selvirex.contacthdwidgets.widgetgroup.GroupWidgetProvider;
import com.ua.selvirex.contacthdwidgets.widgetgroup.GroupWidgetStackProvider;
import com.ua.selvirex.contacthdwidgets.widgetlastcalllist.LastCallListWidgetProvider;
import com.ua.selvirex.contacthdwidgets.widgetlastsmslist.LastSmsListWidgetProvider;
import com.ua.selvirex.contacthdwidgets.widgetsingle.Widget1x1Provider;
import com.ua.selvirex.contacthdwidgets.widgetsingle.Widget2x1Provider;
import com.ua.selvirex.contacthdwidgets.widgetsingle.Widget2x2Provider;
import com.ua.selvirex.contacthdwidgets.widgetsingle.Widget4x1Provider;
import com.ua.selvirex.contacthdwidgets.widgetsingle.Widget4x2Provider;
import com.ua.selvirex.contacthdwidgets.widgetsingle.Widget4x3Provider;

import java.util.ArrayList;

public final class WidgetPinner {

    public final AppWidgetManager appWidgetManager;
    /**
     * The twelve provider classes this pinner knows about, in a fixed order.
     */
    public final Class<?>[] providerClasses;
    public final String[] launcherPackages;
    public final Context context;

    public WidgetPinner(Context context, AppWidgetManager appWidgetManager) {
        this.context = context;
        this.appWidgetManager = appWidgetManager;
        providerClasses = new Class<?>[]{
                Widget1x1Provider.class,
                Widget2x1Provider.class,
                Widget2x2Provider.class,
                Widget4x1Provider.class,
                Widget4x2Provider.class,
                Widget4x3Provider.class,
                AbstractWidgetProvider.class,
                LastSmsListWidgetProvider.class,
                LastCallListWidgetProvider.class,
                GroupWidgetProvider.class,
                GroupWidgetStackProvider.class,
                FolderWidgetProvider.class
        };
        // Launchers on which pinning is reported as supported but does not work
        launcherPackages = new String[]{"com.mi.android.globallauncher", "android"};
    }

    /**
     * Static, so ids can be queried without a WidgetPinner; an empty class array yields an empty
     * list.
     */
    public static ArrayList getWidgetIds(Context context, Class<?>[] widgetClassArray) {
        NullChecks.checkParameterNotNull("widgetClassArray", widgetClassArray);
        ArrayList widgetIds = new ArrayList();
        // One try covers the whole loop. An exception for one class skips the remaining classes
        // but keeps the ids already added.
        try {
            AppWidgetManager manager = AppWidgetManager.getInstance(context);
            Class<?>[] classes = widgetClassArray;
            int length = classes.length;
            for (int index = 0; index < length; ++index) {
                Class<?> providerClass = classes[index];
                // Each provider is looked up by a ComponentName in this app's package, and a
                // provider with no placed widgets adds nothing.
                int[] appWidgetIds = manager.getAppWidgetIds(new ComponentName(context, providerClass));
                NullChecks.checkNotNull(appWidgetIds);
                widgetIds.addAll(ArrayUtils.toList(appWidgetIds));
            }
        } catch (Exception exception) {
            Logger2.instance.error(exception, "getWidgetIds");
        }
        return widgetIds;
    }

    public final boolean isPinSupported() {
        // This runs first so that no package query is made when the platform refuses pin requests.
        if (!this.appWidgetManager.isRequestPinAppWidgetSupported()) {
            return false;
        }
        Context context = this.context;
        NullChecks.checkParameterNotNull("context", context);
        PackageManager packagemanager = context.getPackageManager();
        Intent intent = new Intent("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.HOME");
        // Resolving the HOME intent finds the current home app, whose package name decides
        // support.
        ResolveInfo resolveinfo = packagemanager.resolveActivity(intent, 0x10000);
        ActivityInfo activityInfo;
        String packageName = null;
        if (resolveinfo != null && (activityInfo = resolveinfo.activityInfo) != null) {
            packageName = activityInfo.packageName;
        }
        // With no resolved home activity the name is empty, which matches neither listed package,
        // so pinning is then reported as supported.
        if (packageName == null) {
            packageName = "";
        }
        // For example, a home app in package "android" is found in the list, so this returns
        // false.
        return !ArrayUtils.contains(this.launcherPackages, packageName);
    }

    public final void pinWidget(WidgetType widgetType, Widget widget, Callback callback, Action action) {
        NullChecks.checkParameterNotNull("widgetType", widgetType);
        // A widget type without a provider class cannot be pinned, so action runs at once.
        if (widgetType.getProviderClass() == null) {
            action.invoke();
            return;
        }
        Context context = this.context;
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        ComponentName componentname = new ComponentName(context, widgetType.getProviderClass());
        if (this.isPinSupported()) {
            // No configuration or success callback is passed. True only means the request was
            // sent, not that the user placed the widget.
            boolean pinRequested = manager.requestPinAppWidget(componentname, null, null);
            {
                if (pinRequested) {
                    // widget may be null, and callback still runs with null in that case.
                    if (widget != null) {
                        widget.setRandomId();
                    }
                    callback.invoke(widget);
                    return;
                }
                // A refused request and an unsupported launcher below both end in action.
                action.invoke();
                return;
            }
        }
        action.invoke();
    }
}
