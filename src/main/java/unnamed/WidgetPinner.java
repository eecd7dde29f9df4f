/*
 * Finds the app's placed widget ids and asks the launcher to pin a new widget when pinning is
 * usable. Pinning counts as usable only when AppWidgetManager supports pin requests and the
 * current home app is not in launcherPackages; pinWidget checks this again on each call and calls
 * fallback otherwise.
 */
package unnamed;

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
import com.ua.selvirex.contacthdwidgets.widgetsingle.WidgetExtraProvider;

import java.util.ArrayList;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class WidgetPinner {
    public final Context context;
    public final AppWidgetManager appWidgetManager;
    /**
     * The twelve widget provider classes; getWidgetIds takes its own array instead of reading this
     * field.
     */
    public final Class[] providerClasses;
    /**
     * Home apps for which pinning is reported as unsupported, matched by exact package name.
     */
    public final String[] launcherPackages;

    public WidgetPinner(Context context, AppWidgetManager appWidgetManager) {
        this.context = context;
        this.appWidgetManager = appWidgetManager;
        this.providerClasses = new Class[]{Widget1x1Provider.class, Widget2x1Provider.class, Widget2x2Provider.class, Widget4x1Provider.class, Widget4x2Provider.class,
                Widget4x3Provider.class, WidgetExtraProvider.class, LastSmsListWidgetProvider.class, LastCallListWidgetProvider.class, GroupWidgetProvider.class, GroupWidgetStackProvider.class, FolderWidgetProvider.class};
        this.launcherPackages = new String[]{"com.mi.android.globallauncher", "android"};
    }

    /**
     * Collects ids across all given providers in array order: providers with ids [5] and [7, 9]
     * give [5, 7, 9]. An exception inside the loop is logged and the ids gathered so far are
     * returned, so a failure part-way yields a partial list; a null array still throws at the
     * getClass check.
     */
    public static ArrayList getWidgetIds(Context context, Class[] providerClasses) {
        providerClasses.getClass();
        ArrayList list = new ArrayList();
        try {
            AppWidgetManager manager = AppWidgetManager.getInstance(context);
            for (Class providerClass : providerClasses) {
                int[] appWidgetIds = manager.getAppWidgetIds(new ComponentName(context, providerClass));
                appWidgetIds.getClass();
                list.addAll(ArraysKt.toList(appWidgetIds));
            }
            return list;
        } catch (Exception e) {
            AppLogger.INSTANCE.error(e, "getWidgetIds");
            return list;
        }
    }

    public final boolean canPin() {
        return isPinSupported();
    }

    public final boolean isPinSupported() {
        if (appWidgetManager.isRequestPinAppWidgetSupported()) {
            // Check the current home launcher against the excluded launcher packages
            PackageManager packageManager = context.getPackageManager();
            Intent intent = new Intent("android.intent.action.MAIN");
            intent.addCategory("android.intent.category.HOME");
            // 65536 is PackageManager.MATCH_DEFAULT_ONLY, so only the default home activity is
            // resolved.
            ResolveInfo info = packageManager.resolveActivity(intent, 65536);
            ActivityInfo activityInfo;
            String packageName;
            // If no home activity resolves, the name becomes empty, which matches no listed
            // package, so pinning counts as supported.
            if (info == null || (activityInfo = info.activityInfo) == null || (packageName = activityInfo.packageName) == null) {
                packageName = "";
            }
            return ArraysKt.indexOf(launcherPackages, packageName) < 0;
        }
        return false;
    }

    public final void pinWidget(WidgetType type, Widget widget, Function1 callback, Function0 fallback) {
        // getClass throws on a null type; widget may be null and is then passed to callback as
        // null.
        type.getClass();
        if (type.getProviderClass() == null) {
            fallback.invoke();
            return;
        }
        Context context = this.context;
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        ComponentName name = new ComponentName(context, type.getProviderClass());
        if (isPinSupported()) {
            // No configuration extras and no success callback are passed, so callback runs as soon
            // as this call returns true, without waiting for placement to be reported; a new
            // random id is set on widget first.
            if (manager.requestPinAppWidget(name, null, null)) {
                if (widget != null) widget.setRandomId();
                callback.invoke(widget);
                return;
            }
            // A refused request and an unsupported launcher both end in fallback, as does a type
            // without a provider class.
            fallback.invoke();
            return;
        }
        fallback.invoke();
    }
}
