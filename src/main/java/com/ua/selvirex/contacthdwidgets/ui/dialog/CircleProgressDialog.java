/*
 * Tracks one circular progress dialog in a static field shared by every caller. Each show call
 * first dismisses the previous dialog, then builds a fresh one. All entry points are synchronized
 * on the class, so show and dismiss calls from different threads do not interleave on that field.
 * The dialog is not cancelable, so callers must call dismiss when their work ends.
 */
package com.ua.selvirex.contacthdwidgets.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;

import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;
import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.utils.Logger;

public class CircleProgressDialog {
    /**
     * The currently tracked dialog; null after dismiss, or when the activity was null or finishing
     * at show time.
     */
    private static Dialog dialog;

    private static final String TAG = CircleProgressDialog.class.getSimpleName();

    public synchronized static void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            // Dismissing a dialog whose window is no longer attached can throw
            // IllegalArgumentException, so the error is logged instead of crashing.
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                Logger.logException(TAG,
                        "Dismiss CircleProgressDialog Error: " + e.getMessage(), e);
            }
        }
        // Cleared even when dismiss failed or the dialog was not showing, so a stale dialog is
        // never reused.
        dialog = null;
    }

    public synchronized static void show(final Activity activity) {
        // A max of zero makes showWithProgress skip the progress setup, so the bar keeps its
        // layout defaults.
        showWithProgress(activity, 0, 0);
    }

    public synchronized static void showWithProgress(final Activity activity, int maxProgress,
                                                     int progress) {
        // Any earlier dialog is closed before the new one replaces it in the shared field.
        dismiss();

        // A null or finishing activity cannot host a window, so nothing is shown and the field
        // stays null.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_circle_progress_bar);
        // The transparent window background leaves only the layout's contents visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(false);

        CircleProgressBar circleProgressBar = (CircleProgressBar)
                dialog.findViewById(R.id.circleProgressBar);
        // Values are applied only for a positive max: max 100 with progress 40 sets the bar to 40
        // of 100, while max 0 skips both calls.
        if (maxProgress > 0) {
            circleProgressBar.setMax(maxProgress);
            circleProgressBar.setProgress(progress);
        }

        // Checked again just before showing. If show throws, the error is only printed and the
        // field still holds the unshown dialog, which a later dismiss skips because isShowing is
        // false.
        if (!activity.isFinishing()) {
            try {
                dialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
