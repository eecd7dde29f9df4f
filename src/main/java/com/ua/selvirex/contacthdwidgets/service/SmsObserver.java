package com.ua.selvirex.contacthdwidgets.service;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.ua.selvirex.contacthdwidgets.utils.Logger;
import com.ua.selvirex.contacthdwidgets.utils.PermissionManager;
import com.ua.selvirex.contacthdwidgets.utils.Preferences;

import java.util.Date;

public class SmsObserver extends ContentObserver {

  public static final String TAG = SmsObserver.class.getSimpleName();

  private static final Uri SMS_URI = Uri.parse("content://sms");
  private static final Uri MMS_SMS_URI = Uri.parse("content://mms-sms/");

  private Preferences settings = Preferences.getInstance();
  private PermissionManager smsHelper = PermissionManager.getInstance();

  private static ContentObserver observer;

  private Context context;
  /**
   * Starts empty, so the first sent message seen by this instance always triggers a refresh.
   */
  private String lastSentMessage = "";

  public SmsObserver(Handler handler, Context context) {
    super(handler);
    this.context = context;
  }

  public static void register(Context context) {
    if (observer != null) {
      unregister(context);
    }
    observer = new SmsObserver(new Handler(), context);
    // With notifyForDescendants false, only changes to this exact URI or its ancestors fire
    // onChange.
    context.getContentResolver().registerContentObserver(MMS_SMS_URI, false, observer);
  }

  /**
   * The number is not passed on; action 4 carries no number. Without SMS permission nothing is
   * queued.
   */
  private void requestSmsRefresh(String phoneNumber) {
    if(PermissionManager.hasSmsPermission()) {
      UpdateService.startAction(context, null, 4, null);
    }
  }

  public static void unregister(Context context) {
    if (observer != null) {
      context.getContentResolver().unregisterContentObserver(observer);
    }
  }

  public void readLatestSms() {
    // No sort order is given, so the first row is taken as the latest on the strength of the
    // provider's default order.
    Cursor cur = context.getContentResolver().query(SMS_URI, null, null, null, null);
    if (cur != null) {
      try {
        if (cur.moveToNext()) {
          String protocol = cur.getString(cur.getColumnIndex("protocol"));
          int type = cur.getInt(cur.getColumnIndex("type"));
          String number = cur.getString(cur.getColumnIndex("address"));
          Date date = new Date(cur.getLong(cur.getColumnIndex("date")));
          String body = cur.getString(cur.getColumnIndex("body"));

          // Type 1 is an inbox row and 2 a sent row; other types are ignored.
          switch (type) {
            case 1:
              Logger.logDebug("inbox message", number + " - " + date);
              requestSmsRefresh(number);
              break;
            case 2:
              if (protocol == null) {
                String msg = number + " - " + date + " - " + body;
                // One change can fire onChange several times. This check drops only a repeat of
                // the last sent message, and re-registering creates a new instance, which resets
                // it.
                if (!msg.equals(lastSentMessage)) { //avoid duplicate messages
                  lastSentMessage = msg;
                  Logger.logDebug("sent message", number + " - " + date);
                  requestSmsRefresh(number);
                }
              }
              break;
          }
        }
      } finally {
        cur.close();
      }
    }
  }

  @Override
  public void onChange(boolean selfChange, Uri uri) {
    super.onChange(selfChange, uri);
    Logger.logDebug(TAG, "SmsObserver onChange " + selfChange + " " + uri.toString());
    try {
      // Errors are printed and swallowed, so a bad row or query does not stop later notifications.
      if (settings.isSmsBadgesEnabled() && PermissionManager.hasSmsPermission()) {
        readLatestSms();
      }
    } catch (Exception e) {
      ThrowableExtension.printStackTrace(e);
    }
  }
}
