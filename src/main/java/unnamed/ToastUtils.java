package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Vibrator;
import android.widget.Toast;

/** Short toasts, the click feedback, and whether an app is installed or there to handle an intent. */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showText(Context context, String text) {
        showToast(context, text);
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, String text) {
        showToast(context, text);
    }

    public static void show(Context context, int textRes) {
        showToast(context, textRes);
    }

    public static void showToast(Context context, int textRes) {
        Toast.makeText(context, textRes, Toast.LENGTH_SHORT).show();
    }

    /** A failure the user should hear of: its message, logged. */
    public static void showError(Throwable error) {
        AppLogger.logger.error(error, String.valueOf(error.getMessage()));
    }

    /** A message over the screen that holds this view (a snackbar). */
    public static void showText(android.view.View view, String text) {
        com.google.android.material.snackbar.Snackbar.make(view, text, com.google.android.material.snackbar.Snackbar.LENGTH_LONG).show();
    }

    public static void showResource(android.view.View view, int textRes) {
        com.google.android.material.snackbar.Snackbar.make(view, textRes, com.google.android.material.snackbar.Snackbar.LENGTH_LONG).show();
    }

    /** Shows a view by fading it in. */
    public static void fadeIn(android.view.View view) {
        view.animate().alpha(1f);
    }

    public static boolean isNetworkAvailable(Context context) {
        return NetworkChecks.isConnected(context);
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isIntentResolvable(Context context, Intent intent) {
        return canHandleIntent(context, intent);
    }

    public static boolean isResolvable(Context context, Intent intent) {
        return canHandleIntent(context, intent);
    }

    public static boolean canResolveActivity(Context context, Intent intent) {
        return canHandleIntent(context, intent);
    }

    /** Rethrows a fatal error (RxJava's Exceptions.throwIfFatal). */
    public static void throwIfFatal(Throwable error) {
        io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(error);
    }

    public static boolean canHandleIntent(Context context, Intent intent) {
        return intent.resolveActivity(context.getPackageManager()) != null;
    }

    /**
     * The short vibration that tells a tap on a widget contact was taken.
     */
    public static void performClickFeedback(Context context) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(40);
        }
    }
}
