/*
 * Broadcast receiver that refreshes the last-call widget. It acts when a call ends, meaning a
 * PHONE_STATE broadcast with the idle state, or when an outgoing call is placed. It acts only if
 * call-log permission is granted. The refresh runs as a Mapper task posted to the main looper 500
 * ms later, not inside onReceive.
 */
package com.ua.selvirex.contacthdwidgets.receivers;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import kotlin.jvm.internal.Intrinsics;

import unnamed.CommonUtils;
import unnamed.AppLogger;
import unnamed.BaseReceiver;
import unnamed.BroadcastUtils;
import unnamed.PermissionChecks;
import unnamed.Mapper;

public final class CallReceiver extends BaseReceiver {
  public BroadcastUtils broadcastUtils;

  @Override
  public final void onReceive(Context context, Intent intent) {
    context.getClass();
    intent.getClass();
    super.onReceive(context, intent);
    // EXTRA_STATE can be null, for example on outgoing call broadcasts. Intrinsics.areEqual accepts
    // null.
    String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
    AppLogger logger = AppLogger.logger;
    logger.log("CallReceiver: Action: " + intent.getAction() + " State: " + state + " ");
    // Reads the same extra again; the value is unchanged from the one logged above.
    state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
    // Ringing or off-hook PHONE_STATE broadcasts fall through without a refresh; only idle, or any
    // NEW_OUTGOING_CALL, qualifies.
    if ((CommonUtils.nullSafeEquals(intent.getAction(), "android.intent.action.PHONE_STATE")
        && CommonUtils.nullSafeEquals(state, TelephonyManager.EXTRA_STATE_IDLE))
        || CommonUtils.nullSafeEquals(intent.getAction(), "android.intent.action.NEW_OUTGOING_CALL")) {
      // Without call log permission the broadcast is dropped silently.
      if (!PermissionChecks.hasCallLogPermission(context)) return;
      logger.log("Refresh Last call widget");
      Mapper refresh = new Mapper(this, (byte) 4);
      // The 500 ms delay runs the refresh after onReceive has returned, on the main thread.
      new Handler(Looper.getMainLooper()).postDelayed(refresh, 500);
    }
  }
}
