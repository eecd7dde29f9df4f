package com.ua.selvirex.contacthdwidgets.receivers;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import unnamed.AppLogger;
import unnamed.BaseReceiver;
import unnamed.CommonUtils;
import unnamed.Logger;
import unnamed.PermissionChecks;
import unnamed.SwitchCallable;
import unnamed.TaskRunnable;
import unnamed.WidgetRefresher;

public final class CallReceiver extends BaseReceiver {
  public WidgetRefresher widgetRefresher;

  @Override
  public final void onReceive(Context context, Intent intent) {
    context.getClass();
    intent.getClass();
    super.onReceive(context, intent);
    // EXTRA_STATE can be null, for example on outgoing call broadcasts. nullSafeEquals accepts
    // null.
    String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
    Logger logger = AppLogger.logger;
    logger.d("CallReceiver: Action: " + intent.getAction() + " State: " + state + " ");
    state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
    // Refreshes when a call ends (state IDLE) or an outgoing call starts.
    if ((CommonUtils.nullSafeEquals(intent.getAction(), "android.intent.action.PHONE_STATE")
        && CommonUtils.nullSafeEquals(state, TelephonyManager.EXTRA_STATE_IDLE))
        || CommonUtils.nullSafeEquals(intent.getAction(), "android.intent.action.NEW_OUTGOING_CALL")) {
      // Without phone permission the broadcast is dropped silently.
      if (!PermissionChecks.hasPhonePermission(context)) return;
      logger.d("Refresh Last call widget");
      SwitchCallable runnable = new SwitchCallable(this, (byte) 4);
      // The refresh runs on the main thread 500 ms after the broadcast.
      new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(runnable, (byte) 4), 500);
    }
  }
}
