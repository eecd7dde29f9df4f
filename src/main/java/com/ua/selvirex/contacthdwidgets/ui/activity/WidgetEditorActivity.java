/*
 * Hosts the widget editor fragment for one app widget, and on Android M and later may first send
 * the user to a permission screen. createIntent writes the widget id, editor mode and optional
 * widget type, and onCreate reads the same keys to build the fragment and resolve the widget type.
 * onCreate always creates the fragment but shows it only if permissions are already in place;
 * otherwise a later FlagHolder event either shows it or closes the activity. Back presses and
 * activity results go through the same fragment instance.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.enums.EditorMode;
import com.ua.selvirex.contacthdwidgets.enums.WidgetType;
import com.ua.selvirex.contacthdwidgets.models.misc.FlagHolder;
import com.ua.selvirex.contacthdwidgets.ui.fragment.WidgetEditorFragment;
import com.ua.selvirex.contacthdwidgets.utils.AppUtils;
import com.ua.selvirex.contacthdwidgets.utils.DeviceInfo;
import com.ua.selvirex.contacthdwidgets.utils.PermissionManager;

import org.greenrobot.eventbus.Subscribe;

@SuppressLint("NewApi")
public class WidgetEditorActivity extends BaseActivity {

    private WidgetEditorFragment editorFragment;
    /**
     * Set by the first back press and cleared by a delayed task two seconds later.
     */
    private boolean backPressedOnce = false;

    /**
     * The widget type is optional: when it is null, no widget_type_id extra is written, and
     * onCreate then reads the type as -1.
     */
    public static Intent createIntent(Context context, int appWidgetId, EditorMode editorMode, WidgetType specialWidgetType) {
        Intent intent = new Intent(context, WidgetEditorActivity.class);
        intent.putExtra("appWidgetId", appWidgetId);
        intent.putExtra("editor_mode_id", editorMode.getValue());
        if (specialWidgetType != null) {
            intent.putExtra("widget_type_id", specialWidgetType.getId());
        }
        return intent;
    }

    /**
     * While the fragment reports unsaved settings, this method ignores the press entirely; a
     * fragment that is still null counts as having nothing unsaved.
     */
    @Override
    public void onBackPressed() {
        // A second press within two seconds leaves the editor
        if (editorFragment == null || !editorFragment.hasUnsavedSettings()) {
            if (backPressedOnce) {
                super.onBackPressed();
            } else {
                backPressedOnce = true;
                AppUtils.showBottomToast(this, getString(R.string.click_back_again_to_exit));
                // The no-argument Handler uses the current thread's looper, so the reset runs on
                // the same main thread that handles the presses.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        backPressedOnce = false;
                    }
                }, 2000);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing appWidgetId reads as 0. A missing widget_type_id reads as -1, which makes the
        // type come from the widget id instead.
        int appWidgetId = getIntent().getIntExtra("appWidgetId", 0);
        int widgetTypeId = getIntent().getIntExtra("widget_type_id", -1);
        WidgetType widgetType = (widgetTypeId != -1 ? WidgetType.fromId(widgetTypeId) : WidgetType.fromAppWidgetId(this, appWidgetId));

        // The raw widgetTypeId, including -1, is passed on instead of the resolved widgetType.
        editorFragment = WidgetEditorFragment.newInstance(appWidgetId, getIntent().getIntExtra("editor_mode_id", EditorMode.DEFAULT.getValue()), widgetTypeId);
        // Below M the editor is always shown. For the SMS list widget, the permission screen opens
        // only when SMS permission is missing, whatever the other permissions are. For any other
        // type, it opens only when hasPermissions reports the required set as not granted. For
        // example, a non-SMS widget with the required set granted goes straight to the editor.
        if (DeviceInfo.getSdkVersion() >= Build.VERSION_CODES.M && (!PermissionManager.hasPermissions(RequestPermissionActivity.requiredPermissions) || widgetType == WidgetType.last_sms_list) && (widgetType != WidgetType.last_sms_list || !PermissionManager.hasSmsPermission())) {
            if (widgetType == WidgetType.last_sms_list) {
                startActivity(RequestPermissionActivity.createSmsPermissionIntent(this));
            } else {
                startActivity(RequestPermissionActivity.createNewTaskPermissionIntent(this, null, true, false));
            }
        } else {
            showEditorFragment();
        }
    }

    /**
     * Called from onCreate and from the FlagHolder event; both show the one fragment instance
     * built in onCreate.
     */
    public void showEditorFragment() {
        getSupportFragmentManager()
                .a()
                .b(android.R.id.content, editorFragment, WidgetEditorFragment.class.getCanonicalName())
                .c();
    }

    @Subscribe
    public void onEventMainThread(FlagHolder flagHolder) {
        // A true flag shows the editor; a false flag closes the activity without showing it.
        if (flagHolder.getFlag()) {
            showEditorFragment();
        } else {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The null check is needed because the fragment is assigned only in onCreate.
        if (editorFragment != null) {
            editorFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
