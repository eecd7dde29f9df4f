/*
 * Shows a non-cancellable, untitled circular progress dialog over an activity and dismisses it
 * again, keeping the current dialog in one static slot. The public calls are synchronized on the
 * companion, and each show first dismisses whatever dialog is held, so at most one dialog from
 * this holder is on screen at a time. Callers must call dismissDialog when done, since the user
 * cannot cancel it.
 */
package com.zalranix.profile.ui

import android.app.Activity
import android.app.Dialog
import android.view.Window
import com.logging.core.DebugLog
import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar
import com.zalranix.profile.R2

class CircleProgressDialogHolder {

    //region Properties

    companion object {

        /**
         * Shared by all callers; null whenever no dialog is held.
         */
        private var dialog: Dialog? = null

        //endregion

        //region Methods

        private fun getDialog(): Dialog? {
            return dialog
        }

        private fun setDialog(dialog: Dialog?) {
            CircleProgressDialogHolder.dialog = dialog
        }

        @Synchronized
        fun dismissDialog() {
            // Only a showing dialog is dismissed, and an IllegalArgumentException is logged;
            // either way the slot is cleared afterwards.
            if (getDialog() != null && getDialog()!!.isShowing) {
                try {
                    getDialog()!!.dismiss()
                } catch (e: IllegalArgumentException) {
                    DebugLog.logError("Dismiss CircleProgressDialog Error: " + e.message, e)
                }

            }
            setDialog(null)
        }

        @Synchronized
        fun show(activity: Activity) {
            showWithProgress(activity, 0, 0)
        }

        @Synchronized
        fun showWithProgress(activity: Activity?, max: Int, progress: Int) {
            dismissDialog()
            if (activity == null || activity.isFinishing)
                return

            setDialog(Dialog(activity))
            val welcomeDialog = getDialog() ?: return

            welcomeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            welcomeDialog.setContentView(R2.layout.dialog_circle_progress_bar)
            val window = welcomeDialog.window
            window!!.setBackgroundDrawableResource(android.R.color.transparent)
            welcomeDialog.setCancelable(false)

            val progressBar = welcomeDialog.findViewById<CircleProgressBar>(R2.id.circleProgressBar)
            // A max of 0, as passed by show, leaves the bar at its layout defaults; e.g. max 10
            // and progress 3 set a partly filled bar.
            if (max > 0) {
                progressBar.max = max
                progressBar.progress = progress
            }

            if (!activity.isFinishing)
                welcomeDialog.show()
        }
    }

    //endregion
}
