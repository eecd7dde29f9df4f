package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Runtime permission checks of the features that read the phone's data or place calls.
 */
public final class PermissionChecks {
    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * True when every permission is granted, so also for none.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (!hasPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasContactPermission(Context context) {
        return hasPermission(context, "android.permission.READ_CONTACTS");
    }

    public static boolean hasCallLogPermission(Context context) {
        return hasPermission(context, "android.permission.READ_CALL_LOG");
    }

    public static boolean hasSmsPermission(Context context) {
        return hasPermission(context, "android.permission.READ_SMS");
    }

    /**
     * Placing a call directly needs CALL_PHONE.
     */
    public static boolean hasPhonePermission(Context context) {
        return hasPermission(context, "android.permission.CALL_PHONE");
    }
}
