package com.ua.selvirex.contacthdwidgets.service;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.provider.CallLog;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.ua.selvirex.contacthdwidgets.utils.Logger;
import com.ua.selvirex.contacthdwidgets.utils.Preferences;

public class CallLogObserver extends ContentObserver {

  public static final String TAG = CallLogObserver.class.getSimpleName();
  private static final Uri CALL_LOG_URI = CallLog.Calls.CONTENT_URI;

  private Preferences settings = Preferences.getInstance();

  /**
   * Only one static observer exists at a time; register replaces any earlier one.
   */
  private static ContentObserver observer;

  private Context context;

  public CallLogObserver(Handler handler, Context context) {
    super(handler);
    this.context = context;
  }

  public static void register(Context context) {
    if (observer != null) {
      unregister(context);
    }
    observer = new CallLogObserver(new Handler(), context);
    // With notifyForDescendants true, changes under any call-log sub-URI also fire onChange.
    context.getContentResolver().registerContentObserver(CALL_LOG_URI, true, observer);
  }

  private void requestCallRefresh() {
    UpdateService.startAction(context, null, 2, null);
  }

  public static void unregister(Context context) {
    if (observer != null) {
      // The field keeps the old observer after unregistering, and register unregisters it again
      // before replacing it.
      context.getContentResolver().unregisterContentObserver(observer);
    }
  }

  /**
   * Requests a call counter refresh when the call log has new entries
   */
  public void checkMissedCalls() {
    // Only NEW=1 rows are counted. LIMIT rides on the sort clause and caps the rows at 20, and any
    // nonzero count triggers the same refresh.
    Cursor cur = context.getContentResolver().query(CALL_LOG_URI, null, CallLog.Calls.NEW + "=1",
        null, "date DESC LIMIT 20");
    if (cur != null) {
      try {
        if (cur.getCount() > 0) {
          Logger.logDebug(TAG, "Update all missed call count");
          requestCallRefresh();
        }
      } finally {
        cur.close();
      }
    }
  }

  @Override
  public void onChange(boolean selfChange, Uri uri) {
    super.onChange(selfChange, uri);
    Logger.logDebug(TAG, "CallObserver onChange " + selfChange + " " + uri.toString());
    // Query errors, such as a missing call-log permission, are printed and swallowed, and the
    // observer stays registered.
    try {
      if (settings.isCallBadgesEnabled()) {
        checkMissedCalls();
      }
    } catch (Exception e) {
      ThrowableExtension.printStackTrace(e);
    }
  }
}
