/*
 * Builds view intents for URLs and store pages and checks whether any exported activity can handle
 * an intent. getMarketIntent prefers the market scheme and falls back to a web store URL when
 * nothing handles it.
 */
package com.zalranix.profile.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.zalranix.profile.AppConstants

object IntentUtils {

    fun getViewIntent(url: String): Intent {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.data = Uri.parse(url)
        return intent
    }

    fun isIntentHandled(context: Context, intent: Intent?): Boolean {
        try {
            if (intent != null) {
                val handlers = context.packageManager.queryIntentActivities(
                        intent, PackageManager.MATCH_DEFAULT_ONLY)
                // Counts only exported matches; any exception from the package manager is printed
                // and treated as unhandled.
                return handlers.count {
                    it.activityInfo.exported
                } > 0
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        return false
    }

    fun getMarketIntent(context: Context, packageName: String): Intent {
        val mIntent = Intent(Intent.ACTION_VIEW)
        mIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        mIntent.data = Uri.parse("market://details?id=$packageName")

        // E.g. for package a.b with no market handler, the result views
        // AppConstants.storeUrlPrefix followed by a.b.
        return if (!isIntentHandled(context, mIntent)) {
            val prefix: String = AppConstants.storeUrlPrefix
            getViewIntent(prefix + packageName)
        } else mIntent
    }
}
