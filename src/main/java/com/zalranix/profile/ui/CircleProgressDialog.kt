/*
 * Shows at most one untitled, non-cancelable circular progress dialog at a time, held in a shared
 * companion field. Each show call first dismisses and drops whatever dialog is held, then builds a
 * fresh one on the given activity. All three entry points are synchronized on the companion, so
 * show and dismiss calls from different threads cannot interleave.
 */
package com.zalranix.profile.ui

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.Window
import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar
import com.zalranix.profile.R
import com.orhanobut.logger.Logger

class CircleProgressDialog {

    companion object {
        private var dialog: Dialog? = null

        @Synchronized
        fun showProgress(activity: Activity) {
            showProgressWithMax(activity, 0, 0)
        }

        @Synchronized
        fun showProgressWithMax(activity: Activity?, max: Int, progress: Int) {
            dismissProgress()
            if (activity != null && !activity.isFinishing) {
                dialog = Dialog(activity)
                dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog!!.setContentView(R.layout.dialog_circle_progress_bar)
                dialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                dialog!!.setCancelable(false)

                val progressBar = dialog!!.findViewById<View>(R.id.circleProgressBar) as CircleProgressBar
                // A max of zero or less, as showProgress passes, leaves the bar's own defaults;
                // max 10 with progress 4 shows 4 of 10.
                if (max > 0) {
                    progressBar.max = max
                    progressBar.progress = progress
                }

                // Checked again after building, so a dialog is never shown on an activity that
                // began finishing meanwhile.
                if (!activity.isFinishing) {
                    dialog!!.show()
                }
            }
        }

        @Synchronized
        fun dismissProgress() {
            if (dialog != null && dialog!!.isShowing) {
                try {
                    dialog!!.dismiss()
                } catch (e: IllegalArgumentException) {
                    Logger.e("Dismiss CircleProgressDialog Error: " + e.message, e)
                }

            }
            // Cleared even when the dialog was hidden or dismiss threw, so each show starts from
            // an empty slot.
            dialog = null
        }
    }
}
