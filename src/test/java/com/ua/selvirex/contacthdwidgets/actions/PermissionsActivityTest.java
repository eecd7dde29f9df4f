package com.ua.selvirex.contacthdwidgets.actions;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import com.ua.selvirex.contacthdwidgets.screens.permissions.PermissionsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import unnamed.BroadcastUtils;
import unnamed.PermissionRequestIntents;

/** The permissions trampoline a widget opens: once the permissions are given, the widgets redraw and it closes. */
@RunWith(RobolectricTestRunner.class)
public class PermissionsActivityTest {

    @Test
    public void grantedPermissionsRefreshTheWidgetsAndClose() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        Intent intent = PermissionRequestIntents.createPermissionRequestIntent(app, new String[]{Manifest.permission.READ_CONTACTS});
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        PermissionsActivity activity = Robolectric.buildActivity(PermissionsActivity.class, intent).setup().get();

        assertTrue(activity.isFinishing());
        List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
        assertFalse(broadcasts.isEmpty());
        for (Intent broadcast : broadcasts) {
            assertTrue(BroadcastUtils.ACTION_REFRESH.equals(broadcast.getAction()));
        }
    }
}
