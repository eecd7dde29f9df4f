/*
 * Posts and cancels system notifications. showSimpleNotification builds a fixed-style notification
 * with the default sound and an expandable HTML body, while the nested Builder collects optional
 * fields and applies only those that were set onto a platform Notification.Builder. Both paths
 * turn the caller's Intent into a PendingIntent through getPendingIntent, which can place parent
 * activities on the back stack, and both post through showNotification.
 */
package com.ua.selvirex.contacthdwidgets.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.app.TaskStackBuilder;
import android.text.Html;
import android.text.TextUtils;

import com.ua.selvirex.contacthdwidgets.R;
import com.ua.selvirex.contacthdwidgets.ui.activity.main.MainActivity;

/**
 * Show notification
 */
public class NotificationUtils {

  public static final Uri DEFAULT_SOUND_URI = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
  /**
   * Used when showNotification receives a null id, so successive simple notifications share this
   * id and replace one another rather than stacking.
   */
  public static final int DEFAULT_NOTIFICATION_ID = 1;

  /**
   * Show default system notification (sound)
   * @return true if the notification was requested
   */
  @SuppressWarnings("deprecation")
  public static Boolean showSimpleNotification(Context context, String title, String message, String bigMessage, Intent intent) {
    // The parent chain declared for MainActivity is placed beneath the given intent, so pressing
    // Back from the opened screen walks through that chain.
    PendingIntent pendingIntent = getPendingIntent(context, intent, MainActivity.class, PendingIntent.FLAG_UPDATE_CURRENT);

    Notification notification = new Notification.Builder(context)
            .setContentTitle(title)
            .setContentText(message)
            .setContentIntent(pendingIntent)
            .setSmallIcon(R.drawable.ic_launcher)
            .setAutoCancel(true)
            .setStyle(new Notification.BigTextStyle().bigText(Html.fromHtml(bigMessage)))
            .setSound(DEFAULT_SOUND_URI)
            .build();
    showNotification(context, null, notification);

    return true;
  }

  /**
   * Show notification with notification manager
   *
   * @param id           notification id (default id if null)
   */
  public static void showNotification(Context context, Integer id, Notification notification) {
    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    if (id == null) {
      notificationManager.notify(DEFAULT_NOTIFICATION_ID, notification);
    } else {
      notificationManager.notify(id, notification);
    }
  }

  /**
   * With a parent class, a TaskStackBuilder adds that activity's declared parent chain and then
   * the intent, and the PendingIntent starts the whole stack; without one, only the intent is
   * wrapped. Request code 0 is used on both paths, so with FLAG_UPDATE_CURRENT a later call with
   * an equal intent updates the extras of the earlier PendingIntent.
   */
  public static PendingIntent getPendingIntent(Context context, @NonNull Intent intent, Class<?> parentClass, int intentFlag) {
    PendingIntent resultPendingIntent = null;

    if (parentClass != null) {
      TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
      stackBuilder.addParentStack(parentClass);
      stackBuilder.addNextIntent(intent);
      resultPendingIntent = stackBuilder.getPendingIntent(0, intentFlag);
    } else {
      resultPendingIntent = PendingIntent.getActivity(context, 0, intent, intentFlag);
    }

    return resultPendingIntent;
  }

  /**
   * Removes the notification posted under this id; cancel below does exactly the same.
   */
  public static void hideNotification(Context context, int id) {
    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    notificationManager.cancel(id);
  }

  public static void cancel(Context context, int id) {
    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    notificationManager.cancel(id);
  }

  /**
   * Collects optional notification settings; show applies only the ones that were set, so anything
   * left unset keeps whatever the platform builder or a supplied builder already holds.
   */
  @SuppressWarnings("deprecation")
  public static class Builder {

    /**
     * Stays 0 when setId is never called, and show posts with this value, so the Builder path
     * never falls back to the default id.
     */
    protected int id;
    protected CharSequence title;
    protected CharSequence text;
    protected CharSequence subText;
    protected int iconResId;
    protected Bitmap largeIconBitmap;
    /**
     * Boxed so that null means not set, leaving the builder's own auto-cancel setting untouched.
     */
    protected Boolean autoCancel;
    protected Intent intent;
    protected Class<?> parentClass;
    /**
     * Null means show picks FLAG_UPDATE_CURRENT.
     */
    protected Integer intentFlag;
    /**
     * Optional pre-configured builder; when present, show layers the set fields on top of it
     * instead of starting from a new one.
     */
    protected Notification.Builder notificationBuilder;
    protected Context context;
    protected Uri sound;

    public Builder(Context context) {
      this.context = context;
    }

    public Builder setId(int id) {
      this.id = id;
      return this;
    }

    public Builder setContentTitle(CharSequence title) {
      this.title = title;
      return this;
    }

    public Builder setContentText(CharSequence text) {
      this.text = text;
      return this;
    }

    public Builder setSubText(CharSequence text) {
      this.subText = text;
      return this;
    }

    public Builder setSmallIcon(int iconResId) {
      this.iconResId = iconResId;
      return this;
    }

    public Builder setLargeIcon(Bitmap largeIconBitmap) {
      this.largeIconBitmap = largeIconBitmap;
      return this;
    }

    public Builder setAutoCancel(boolean autoCancel) {
      this.autoCancel = autoCancel;
      return this;
    }

    public Builder setContentIntent(@NonNull Intent intent) {
      this.intent = intent;
      return this;
    }

    public Builder setParentClass(Class<?> parentClass) {
      this.parentClass = parentClass;
      return this;
    }

    public Builder setIntentFlag(int intentFlag) {
      this.intentFlag = intentFlag;
      return this;
    }

    public Builder setSound(Uri sound) {
      this.sound = sound;
      return this;
    }

    public Builder setNotifacationBuilder(Notification.Builder notificationBuilder) {
      this.notificationBuilder = notificationBuilder;
      return this;
    }

    /**
     * Title, text and subtext are applied only when non-empty and the small icon only when
     * non-zero, so values already on a supplied builder survive.
     */
    public void show() {
      Notification.Builder notification;
      if (notificationBuilder != null) {
        notification = notificationBuilder;
      } else {
        notification = new Notification.Builder(context);
      }

      if (!TextUtils.isEmpty(title)) {
        notification.setContentTitle(title);
      }

      if (!TextUtils.isEmpty(text)) {
        notification.setContentText(text);
      }

      if (!TextUtils.isEmpty(subText)) {
        notification.setSubText(subText);
      }

      if (iconResId != 0) {
        notification.setSmallIcon(iconResId);
      }

      if (largeIconBitmap != null) {
        notification.setLargeIcon(largeIconBitmap);
      }


      if (autoCancel != null) {
        notification.setAutoCancel(autoCancel);
      }

      if (sound != null) {
        notification.setSound(sound);
      }

      if (intent != null) {
        // The default is written back to the field, so later show calls on this Builder keep
        // FLAG_UPDATE_CURRENT.
        if (intentFlag == null) {
          intentFlag = PendingIntent.FLAG_UPDATE_CURRENT;
        }

        PendingIntent pendingIntent = NotificationUtils.getPendingIntent(context, intent, parentClass, intentFlag);
        notification.setContentIntent(pendingIntent);
      }

      showNotification(context, id, notification.build());
    }

  }


}
