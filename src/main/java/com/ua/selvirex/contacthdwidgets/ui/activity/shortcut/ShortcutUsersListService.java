/*
 * Shows the shortcut user list as a full-screen window over other apps, falling back to
 * ShortcutUsersListActivity when overlay permission is missing on Android M and later. Each start
 * command replaces any current overlay with a newly inflated layout, adds it through WindowManager
 * and passes the intent plus stopSelf to ShortcutUserListView, so the list can close the service.
 * onDestroy removes the window and clears the static running flag.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity.shortcut;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.Tracker;
import com.ua.selvirex.contacthdwidgets.ui.views.ShortcutUserListView;

public class ShortcutUsersListService extends Service {

    /**
     * True from onCreate until onDestroy.
     */
    private static boolean isRunning = false;
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private View view;

    @Override
    public void onCreate() {
        isRunning = true;
        Tracker.start();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Tracker.start();

        // A null intent carries no shortcut data to show, so the service stops at once.
        if (intent == null) {
            stopSelf();
            return START_NOT_STICKY;
        }

        // Before M, overlay permission is granted at install, so the check applies only from M
        // onward; the fallback reuses the same intent with its class changed, keeping its extras
        // for the activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && !Settings.canDrawOverlays(this)) {
            stopSelf();
            intent.setClass(this, ShortcutUsersListActivity.class);
            startActivity(intent);
        } else {
            windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            // Removing the previous overlay first keeps a second command from stacking two
            // windows; a failure, such as the view already being detached, is only logged.
            if (view != null) {
                try {
                    windowManager.removeView(view);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            view = LayoutInflater.from(this).inflate(R.layout.activity_shortcut_users_list, null);

            layoutParams = new WindowManager.LayoutParams();
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
            layoutParams.format = PixelFormat.TRANSPARENT;
            layoutParams.flags = 0x40000000;
            layoutParams.windowAnimations = 0;
            layoutParams.gravity = Gravity.TOP;
            layoutParams.verticalWeight = 1;
            layoutParams.horizontalWeight = 1;
            layoutParams.verticalMargin = 0;
            layoutParams.horizontalMargin = 0;
            // Adding the window needs the overlay permission checked above.
            windowManager.addView(view, layoutParams);
            Tracker.start();

            ShortcutUserListView shortcutUserListView = view.findViewById(R.id.shortcutUserListView);
            // Passing stopSelf as the close callback ends the service when the list is dismissed,
            // and onDestroy then removes the window.
            shortcutUserListView.init(intent, this::stopSelf);
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        Tracker.start();
        // view stays null when no overlay was ever added, for example after a null intent or the
        // permission fallback.
        if (view != null) {
            try {
                windowManager.removeView(view);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        isRunning = false;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
