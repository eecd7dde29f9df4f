package unnamed;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * Asks for runtime permissions on behalf of a screen: when all are already granted, onGranted runs
 * at once; otherwise the system asks, and onGranted or onDenied runs with the answer.
 */
public final class PermissionHelper {
    /** Reading the phone's contacts, which every contact-action screen needs. */
    public static final String[] basePermissions = {Manifest.permission.READ_CONTACTS};
    /** Reading the SIM cards, which calls and SMS need for the SIM choice. */
    public static final String[] phonePermissions = {Manifest.permission.READ_PHONE_STATE};
    /** Reading the messages (the SMS app's conversation with a number, the unread badges). */
    public static final String[] smsPermissions = {Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS};
    /** Calling a contact's number from the app, in the dialer or a messenger. */
    public static final String[] callPermissions = {Manifest.permission.READ_CONTACTS, Manifest.permission.CALL_PHONE};

    private static int requests;

    public static void requestPermissions(ComponentActivity activity, Function0 onGranted, Function0 onDenied, String... permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            granted &= activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            onGranted.invoke();
            return;
        }
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("permissions_" + (++requests),
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    if (!result.isEmpty() && !result.containsValue(Boolean.FALSE)) {
                        onGranted.invoke();
                    } else {
                        onDenied.invoke();
                    }
                });
        launcher[0].launch(permissions);
    }
}
