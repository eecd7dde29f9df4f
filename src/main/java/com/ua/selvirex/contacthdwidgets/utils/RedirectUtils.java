/*
 * Launches the action that a widget tap stands for. The tap intent carries a serialized target
 * intent under intent_uri; startRedirectActivity parses it, clears its selector and URI grant
 * flags, and drops it if it points at a non-exported activity of this app. It then adds extras
 * that depend on the contact type and starts the target. Before starting, it checks that something
 * can handle the intent and, on Android M and later, opens RequestPermissionActivity instead if
 * any required permission is still missing.
 */
package com.ua.selvirex.contacthdwidgets.utils;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ua.selvirex.contacthdwidgets.R;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.ua.selvirex.contacthdwidgets.service.UpdateService;
import com.ua.selvirex.contacthdwidgets.ui.activity.RequestPermissionActivity;

public class RedirectUtils {

  private static Preferences preferences = Preferences.getInstance();

  public static void startRedirectActivity(Context context, Intent intent) {
    Intent intentToStart = null;
    String intentUri = intent.getStringExtra("intent_uri");
    if (!TextUtils.isEmpty(intentUri)) {
      try {
        intentToStart = Intent.parseUri(intentUri, 0);
        // The selector is cleared and the read, write, persistable and prefix URI grant flags are
        // removed, so the launched intent carries no URI permission grants and resolves by its own
        // component or action.
        intentToStart.setSelector(null);
        intentToStart.setFlags(intentToStart.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
        // Here unlaunchable means a non-exported activity of this app; such a target is dropped
        // and nothing is started.
        if (!isLaunchable(context, intentToStart)) {
          intentToStart = null;
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    if (intentToStart != null) {
      // Copies the tapped view's on-screen bounds onto the target intent.
      intentToStart.setSourceBounds(intent.getSourceBounds());

      if (preferences.getUseVibration()) {
        VibrateUtils.vibrate(context, 40);
      }

      int widgetId = intentToStart.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
      ContactType contactType = ContactType.getContactTypeByName(intentToStart.getStringExtra("contact_type"));
      String phoneNumber = intentToStart.getStringExtra("phone_number");
      String userId = intentToStart.getStringExtra("user_id");

      switch (contactType) {
        case call:
        case sms: {
          // Pass the selected SIM account on to the call/SMS intent
          String extraName = DualSimManager.getInstance().getPhoneAccountHandleName();
          // The SIM account is read from the outer tap intent, not the parsed one, and is copied
          // across under the same extra name only when present.
          Parcelable phoneAccountHandlerObject = intent.getParcelableExtra(extraName);

          if (phoneAccountHandlerObject != null) {
            intentToStart.putExtra(extraName, (Parcelable) phoneAccountHandlerObject);
          }

          break;
        }

        case vk: {
          // A vk tap also hands user_id to an UpdateService action.
          Bundle bundle = new Bundle();
          bundle.putString("user_id", userId);
          UpdateService.startAction(context, null, 7, bundle, 5000L);
          break;
        }

        case email: {
          String email = intentToStart.getStringExtra("email");
          // The single address from the email extra is wrapped in the string-array form that
          // EXTRA_EMAIL takes.
          intentToStart.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
          break;
        }

        default:
          break;
      }

      if (IntentUtils.isIntentAvailable(context, intentToStart)) {
        // On Android M and later, one missing permission is enough to start the permission screen
        // in a fresh, cleared task instead of the target, and the target itself is not started by
        // this method.
        if (DeviceInfo.getSdkVersion() >= Build.VERSION_CODES.M && !RequestPermissionManager.isAllPermissionAdded(RequestPermissionActivity.permissionToRequest)) {
          Intent permissionIntent = new Intent(context, RequestPermissionActivity.class);
          permissionIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          permissionIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
          context.startActivity(permissionIntent);
        } else {
          intentToStart.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          context.startActivity(intentToStart);
        }
      } else {
        UIUtils.showSimpleToast(context, R.string.toast_application_not_found);
      }
    }
  }

  /**
   * Returns true when the intent resolves to nothing, to another app's activity or to an exported
   * activity of this app; it returns false only for a non-exported activity of this app.
   */
  private static boolean isLaunchable(Context context, Intent intent) {
    ActivityInfo info = intent.resolveActivityInfo(context.getPackageManager(), 0);
    return info == null || !context.getPackageName().equals(info.packageName) || info.exported;
  }
}
