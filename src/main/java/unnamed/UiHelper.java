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

    /** Reading the wallpaper's colours (below API 33). */
    public static final String[] wallpaperPermissions = {android.Manifest.permission.READ_EXTERNAL_STORAGE};

    public static void requestPermissions(androidx.activity.ComponentActivity activity, kotlin.jvm.functions.Function0 onGranted,
            kotlin.jvm.functions.Function0 onDenied, String... permissions) {
        PermissionHelper.requestPermissions(activity, onGranted, onDenied, permissions);
    }

    public static void setCustomView(BaseDialog dialog, Integer layoutRes, android.view.View view, int flags) {
        BaseDialog.setCustomView(dialog, layoutRes, view);
    }

    public static void runWithAccess(Activity activity, Runnable action, Runnable onDenied) {
        if (PermissionChecks.hasPermissions(activity, LayoutResolver.CONTACTS_PERMISSIONS)) {
            action.run();
        } else {
            ActivityCompat.requestPermissions(activity, LayoutResolver.CONTACTS_PERMISSIONS, 0);
            if (onDenied != null) {
                onDenied.run();
            }
        }
    }
}
