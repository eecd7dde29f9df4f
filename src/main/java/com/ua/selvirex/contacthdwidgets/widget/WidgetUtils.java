/*
 * Reads information about the app's widgets placed on the home screen through AppWidgetManager.
 * allWidgetClassArray holds the provider classes, and getAllActiveWidgetIds passes them to
 * getWidgetIds, which gathers the placed widget ids of each provider into one list. The size
 * methods read and write the options Bundle of one widget instance, found by its system id. They
 * do this only on API 16 and above, where widget options exist.
 */
package com.ua.selvirex.contacthdwidgets.widget;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import com.orhanobut.logger.Logger;
import com.ua.selvirex.contacthdwidgets.App;
import com.ua.selvirex.contacthdwidgets.models.Widget;
import com.ua.selvirex.contacthdwidgets.utils.ConvertUtils;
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
import com.ua.selvirex.contacthdwidgets.widgetsingle.WidgetLockscreenProvider;

import java.util.ArrayList;

public class WidgetUtils {

    /**
     * The twelve provider classes whose placed widgets count as active. A provider left out of
     * this array is never returned by getAllActiveWidgetIds.
     */
    private static Class<?>[] allWidgetClassArray = new Class[]{
            Widget1x1Provider.class, Widget2x1Provider.class,
            Widget2x2Provider.class, Widget4x1Provider.class,
            Widget4x2Provider.class, Widget4x3Provider.class,
            WidgetLockscreenProvider.class, LastSmsListWidgetProvider.class,
            LastCallListWidgetProvider.class, GroupWidgetProvider.class,
            GroupWidgetStackProvider.class, FolderWidgetProvider.class
    };

    public static ArrayList<Integer> getAllActiveWidgetIds() {
        return getWidgetIds(App.getInstance(), allWidgetClassArray);
    }

    /**
     * Collects ids provider by provider, in array order. If an exception occurs, it is logged and
     * the ids gathered so far are returned, so the result can be partial or empty, but never null.
     */
    public static ArrayList<Integer> getWidgetIds(Context context, Class<?>[] widgetClassArray) {
        ArrayList<Integer> idList = new ArrayList<>();
        try {
            AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);

            for (int i = 0; i < widgetClassArray.length; i++) {
                int[] tempWidgetIds = widgetManager.getAppWidgetIds(new ComponentName(context, widgetClassArray[i]));
                idList.addAll(ConvertUtils.arrayToList(tempWidgetIds));
            }
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
        return idList;
    }

    /**
     * Overwrites the instance's minimum and maximum width and height options with fixed values,
     * then writes them back. Below API 16 it does nothing.
     */
    public void updateWidgetOption(Context context, Widget widget) {
        if (android.os.Build.VERSION.SDK_INT >= 16) {
            AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);
            Bundle newOptions = widgetManager.getAppWidgetOptions(widget.getSystemId());
            newOptions.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 74);
            newOptions.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 74);
            newOptions.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 75);
            newOptions.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, 75);
            widgetManager.updateAppWidgetOptions(widget.getSystemId(), newOptions);
        }
    }

    /**
     * Picks the width option, in dp, by screen rotation. At 90 or 270 degrees it uses the max
     * width, and otherwise the min width. It returns 0 below API 16, or when the option is
     * missing, because getInt defaults to 0.
     */
    public static int getWidgetWidth(Context context, Widget widget) {
        int width = 0;
        if (android.os.Build.VERSION.SDK_INT >= 16) {
            AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);
            Bundle options = widgetManager.getAppWidgetOptions(widget.getSystemId());

            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            int rotation = display.getRotation();
            if (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) {
                width = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH);
            } else {
                width = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH);
            }
        }
        return width;
    }
}
