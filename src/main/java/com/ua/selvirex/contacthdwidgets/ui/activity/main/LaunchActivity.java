/*
 * Routes app start to the main screen: with the required permissions already granted it opens
 * MainActivity directly, otherwise it opens the permission request screen and gives it a
 * MainActivity intent to continue to afterwards.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ua.selvirex.contacthdwidgets.PermissionHelper;
import com.ua.selvirex.contacthdwidgets.ui.activity.RequestPermissionActivity;

public class LaunchActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = PermissionHelper.hasRequiredPermissions()
                ? new Intent(this, MainActivity.class)
                : RequestPermissionActivity.createIntent(this, new Intent(this, MainActivity.class), true);
        startActivity(intent);
        // Finishing drops this routing screen from the back stack, so Back from the next screen
        // does not return here.
        finish();
    }
}
