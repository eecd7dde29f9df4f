/*
 * Explains why the app needs permissions, then requests them through PermissionManager when the
 * user taps next. On a grant it may broadcast a widget refresh, posts EventBus events and starts a
 * stored follow-up intent. The static builders pack the launch extras: the target intent as a URI
 * string, the permission list in Arrays.toString form and the refresh flag. onCreate unpacks these
 * into fields that the next-button handler reads. Platform permission results must be passed to
 * the same PermissionManager instance so it can run the pending callback.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.models.misc.FlagHolder;
import com.ua.selvirex.contacthdwidgets.models.events.PermissionsGrantedEvent;
import com.ua.selvirex.contacthdwidgets.utils.PermissionManager;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

public class RequestPermissionActivity extends AppCompatActivity {
    /**
     * Default set, requested when the launching intent carries no permission list.
     */
    public static String[] requiredPermissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.WRITE_CONTACTS,
            Manifest.permission.READ_CALL_LOG,
            Manifest.permission.WRITE_CALL_LOG,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_PHONE_STATE
    };
    private PermissionManager permissionManager = PermissionManager.getInstance();
    private Intent redirectIntent = null;
    private boolean refreshWidget = false;
    /**
     * Starts as the shared default array and is replaced in onCreate only when the list extra is
     * present.
     */
    private String[] permissionsToRequest = requiredPermissions;

    public static Intent createSmsPermissionIntent(Context context) {
        // No follow-up intent, refresh on, and only READ_SMS requested.
        return buildPermissionIntent(context, null, true, false, new String[]{Manifest.permission.READ_SMS});
    }

    public static Intent createPermissionIntent(Context context, Intent targetIntent, boolean refresh) {
        return buildPermissionIntent(context, targetIntent, refresh, false, null);
    }

    public static Intent createNewTaskPermissionIntent(Context context, Intent targetIntent, boolean refresh, boolean newTask) {
        return buildPermissionIntent(context, targetIntent, refresh, newTask, null);
    }
    public static Intent buildPermissionIntent(Context context, Intent targetIntent, boolean refresh, boolean newTask, String[] permissionsToRequest) {
        Intent intent = new Intent(context, RequestPermissionActivity.class);
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (targetIntent != null) {
            intent.putExtra("intent_uri", targetIntent.toUri(0));
        }
        if (permissionsToRequest != null) {
            // Arrays.toString turns {"a", "b"} into "[a, b]". onCreate reverses this by dropping
            // the brackets and splitting on ", ".
            intent.putExtra("permission_to_request", Arrays.toString(permissionsToRequest));
        }
        // The builders always set this flag, so the default in onCreate applies only to intents
        // built elsewhere.
        intent.putExtra("com.example.contactswidget.APPWIDGET_REFRESH", refresh);
        return intent;
    }

    @Override
    public void onBackPressed() {
        // FlagHolder(false) tells subscribers the screen was left without a grant, the same signal
        // the exit button sends.
        EventBus.getDefault().post(new FlagHolder(false));
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_permission);
        ButterKnife.bind(this);
        refreshWidget = getIntent().getBooleanExtra("com.example.contactswidget.APPWIDGET_REFRESH", true);
        String intentUri = getIntent().getStringExtra("intent_uri");
        String permissionsString = getIntent().getStringExtra("permission_to_request");
        if (permissionsString != null) {
            // Example: "[android.permission.READ_SMS]" is cut to "android.permission.READ_SMS" and
            // split into a one-element array.
            String[] permissions = permissionsString.substring(1, permissionsString.length() - 1).split(", ");
            permissionsToRequest = permissions;
        }
        if (!TextUtils.isEmpty(intentUri)) {
            try {
                // If parsing fails, redirectIntent stays null, so a later grant only finishes this
                // screen.
                redirectIntent = Intent.parseUri(intentUri, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick(R.id.exitButton)
    public void onExitButton() {
        EventBus.getDefault().post(new FlagHolder(false));
        finish();
    }

    @OnClick(R.id.nextButton)
    public void onNextButton() {
        permissionManager.requestPermissions(this, permissionsToRequest, new PermissionManager.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                // The broadcast action reuses the same string as the refresh extra key.
                if (refreshWidget)
                    sendBroadcast(new Intent("com.example.contactswidget.APPWIDGET_REFRESH"));
                // FlagHolder(true) is posted before PermissionsGrantedEvent, so subscribers
                // receive the flag first.
                EventBus.getDefault().post(new FlagHolder(true));
                EventBus.getDefault().post(new PermissionsGrantedEvent());
                finish();
                if (redirectIntent != null) {
                    startActivity(redirectIntent);
                }
            }

            @Override
            public void onPermissionDenied() {
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Without this forwarding, PermissionManager never learns the outcome and neither callback
        // runs.
        this.permissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
