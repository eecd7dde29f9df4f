package com.ua.selvirex.contacthdwidgets

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.zalranix.contactswidget.R

/**
 * Tells that a newer version of the app is available; "update" opens the app's store page.
 */
class NewVersionDialog(activity: Activity, viewModel: MainViewModel) {

    init {
        AlertDialog.Builder(activity)
            .setTitle(R.string.update_available_dialog_title)
            .setMessage(R.string.update_available_dialog_text)
            .setPositiveButton(R.string.update) { _, _ ->
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                if (intent.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(intent)
                }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
