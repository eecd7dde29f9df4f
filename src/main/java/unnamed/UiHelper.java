package unnamed;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * Runs an editor action that reads the phone's contacts: at once while READ_CONTACTS is granted;
 * otherwise the permission is asked for and the action waits for the next tap.
 */
public final class UiHelper {
    private UiHelper() {
    }

    public static void runWithAccess(Activity activity, Runnable action, Runnable onDenied) {
        if (PermissionChecks.hasPermissions(activity, LayoutResolver.CONTACTS_PERMISSIONS)) {
            action.run();
        } else {
            ActivityCompat.requestPermissions(activity, LayoutResolver.CONTACTS_PERMISSIONS, 0);
        }
    }
}
