package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ua.selvirex.contacthdwidgets.screens.permissions.PermissionsActivity;

/**
 * The intents that get the app a permission: the permissions screen, which asks for them, and the
 * app's page in the system settings, where a refused one can be turned on.
 */
public final class PermissionRequestIntents {
    private PermissionRequestIntents() {
    }

    public static Intent createPermissionRequestIntent(Context context, String[] permissions) {
        return PermissionsActivity.Companion.createIntent(context, permissions);
    }

    public static Intent createPermissionSettingsIntent(Context context) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
