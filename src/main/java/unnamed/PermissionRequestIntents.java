package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ua.selvirex.contacthdwidgets.screens.permissions.PermissionsActivity;

/**
 * The intents that get the app a permission: the permissions screen, which asks for them, and the
 * app's page in the system settings, where a refused one can be turned on.
 */
public final class PermissionRequestIntents {
    /** The extra with the permissions to ask for (a String array). */
    public static final String PERMISSIONS_TO_REQUEST = "permissions_to_request";

    private PermissionRequestIntents() {
    }

    /**
     * Asks for these permissions. From a widget or a service (not an activity) the screen starts
     * in a new task, as the platform requires.
     */
    public static Intent createPermissionRequestIntent(Context context, String[] permissions) {
        Intent intent = new Intent(context, PermissionsActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(PERMISSIONS_TO_REQUEST, permissions);
        return intent;
    }

    public static Intent createPermissionSettingsIntent(Context context) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static Intent createIntent(Context context, String[] permissions) {
        return createPermissionRequestIntent(context, permissions);
    }
}
