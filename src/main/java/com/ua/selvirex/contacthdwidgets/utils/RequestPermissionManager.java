/*
 * Wraps Android runtime permission checks and requests behind a singleton that remembers one
 * listener. checkPermission and requestPermission store the listener and ask the system with
 * request code 222. onRequestPermissionsResult, which the activity has to forward, then tells that
 * listener whether every permission was granted. isAllPermissionAdded checks against the
 * application context without ever prompting.
 */
package com.ua.selvirex.contacthdwidgets.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ua.selvirex.contacthdwidgets.App;

public class RequestPermissionManager {

  private static final int PERMISSIONS_REQUEST_CODE = 222;
  private static RequestPermissionManager instance = null;
  /**
   * Only the most recent caller's listener is kept, so an earlier pending request reports to
   * whoever called last.
   */
  private RequestPermissionListener listener;

  public static RequestPermissionManager getInstance() {
    if (instance == null) {
      instance = new RequestPermissionManager();
    }
    return instance;
  }

  /**
   * Stops at the first permission not granted; an empty array returns true.
   */
  public static boolean isAllPermissionAdded(String[] arrayPermissions) {
    // Check all permission
    boolean result = true;
    for (String requestPermission : arrayPermissions) {
      int permissionCheck = ContextCompat.checkSelfPermission(App.getInstance(), requestPermission);
      if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
        result = false;
        break;
      }
    }

    return result;
  }

  public void requestPermission(Activity activity, String[] permissions, RequestPermissionListener listener) {
    this.listener = listener;
    ActivityCompat.requestPermissions(activity, permissions, PERMISSIONS_REQUEST_CODE);
  }

  public void checkPermission(Activity activity, String permission, RequestPermissionListener listener) {
    this.listener = listener;
    int permissionCheck = ContextCompat.checkSelfPermission(activity, permission);
    if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
      // When the permission is already granted, the callback fires synchronously and no dialog is
      // shown.
      listener.onAllPermissionGranted();
    } else {
      ActivityCompat.requestPermissions(activity, new String[]{permission}, PERMISSIONS_REQUEST_CODE);
    }
  }

  /**
   * Must be forwarded from the activity's result callback. Other request codes are ignored. An
   * empty result array is reported as not granted.
   */
  public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
    switch (requestCode) {
      case PERMISSIONS_REQUEST_CODE: {

        // Starts false when grantResults is empty, so a result with no entries is never treated as
        // granted; otherwise any denied entry turns it false, for example GRANTED then DENIED
        // gives false.
        boolean result = grantResults.length > 0;
        for (int i = 0; i < permissions.length; i++) {
          boolean granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
          if (!granted) {
            result = false;
            break;
          }
        }

        if (listener != null) {
          if (result) {
            listener.onAllPermissionGranted();
          } else {
            listener.onAllPermissionNotGranted();
          }
        }

        break;
      }

    }
  }

  public interface RequestPermissionListener {
    void onAllPermissionGranted();

    void onAllPermissionNotGranted();
  }

}
