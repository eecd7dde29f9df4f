/*
 * Sends Google Analytics events through one Tracker held by a lazily created singleton. Each
 * static track method gets that tracker through getInstance and getDefaultTracker, then sends an
 * event whose category, action and label describe what the user saved or requested. The tracker is
 * built from the global_tracker XML resource, with auto activity tracking, exception reporting and
 * advertising id collection turned on, the first time it is needed.
 */
package com.ua.selvirex.contacthdwidgets.utils;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.ua.selvirex.contacthdwidgets.App;
import com.ua.selvirex.contacthdwidgets.R;
import com.ua.selvirex.contacthdwidgets.models.Widget;

public class GoogleAnalyticsUtils {

  private static GoogleAnalyticsUtils instance = null;

  /**
   * The initializer calls getDefaultTracker while the singleton is being constructed, so the
   * tracker exists from first use; the null check there makes every later call return this same
   * object.
   */
  private Tracker analyticsTracker = getDefaultTracker();

  public static GoogleAnalyticsUtils getInstance() {
    if (instance == null) {
      instance = new GoogleAnalyticsUtils();
    }
    return instance;
  }

  /**
   * Synchronized on the instance, so concurrent callers run the null check one at a time and end
   * up sharing a single tracker.
   */
  synchronized public Tracker getDefaultTracker() {
    if (analyticsTracker == null) {
      analyticsTracker = GoogleAnalytics.getInstance(App.getInstance()).newTracker(R.xml.global_tracker);
      analyticsTracker.enableAutoActivityTracking(true);
      analyticsTracker.enableExceptionReporting(true);
      analyticsTracker.enableAdvertisingIdCollection(true);
    }

    return analyticsTracker;
  }

  /**
   * Infers the kind of change from whether data existed before and after a save: false then true
   * sends Add, true then false sends Delete, true then true sends Edit, and false then false
   * matches no branch and sends nothing. Every event is labelled with the device id.
   */
  public static void trackSaveDataEvent(String tag, boolean hasDataOnStart, boolean hasDataOnEnd) {
    Tracker tracker = GoogleAnalyticsUtils.getInstance().getDefaultTracker();
    if (!hasDataOnStart && hasDataOnEnd) { //add
      tracker.send(new HitBuilders.EventBuilder()
              .setCategory(tag)
              .setAction("Add")
              .setLabel("deviceId=" + DeviceInfo.getDeviceId())
              .build());

    } else if (hasDataOnStart && !hasDataOnEnd) { // delete
      tracker.send(new HitBuilders.EventBuilder()
              .setCategory(tag)
              .setAction("Delete")
              .setLabel("deviceId=" + DeviceInfo.getDeviceId())
              .build());

    } else if (hasDataOnStart) { // edit
      tracker.send(new HitBuilders.EventBuilder()
              .setCategory(tag)
              .setAction("Edit")
              .setLabel("deviceId=" + DeviceInfo.getDeviceId())
              .build());

    }
  }

  /**
   * Uses the fixed category WidgetEditor and labels the event with the widget number, for example
   * WidgetId=3.
   */
  public static void trackSaveWidgetEvent(Widget widget, boolean isNewWidget) {
    Tracker tracker = GoogleAnalyticsUtils.getInstance().getDefaultTracker();
    tracker.send(new HitBuilders.EventBuilder()
            .setCategory("WidgetEditor")
            .setAction(isNewWidget ? "Add" : "Edit")
            .setLabel("WidgetId=" + widget.getWidgetNumber())
            .build());
  }

  public static void trackTranslateRequestEvent(String languageCode) {
    Tracker tracker = GoogleAnalyticsUtils.getInstance().getDefaultTracker();
    tracker.send(new HitBuilders.EventBuilder()
            .setCategory("Settings")
            .setAction("TranslateRequest")
            .setLabel("langCode=" + languageCode)
            .build());
  }

}
