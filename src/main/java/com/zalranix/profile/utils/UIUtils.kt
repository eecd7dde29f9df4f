/*
 * Stateless helpers for Activity screens: dp-to-pixel conversion, width fitting for the mainLayout
 * view, hiding the soft keyboard and copying text to the clipboard. applyMainLayoutWidth chains
 * computeLayoutWidth, which uses dpToPx, and writes the result onto the view.
 */
package com.zalranix.profile.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.zalranix.profile.R

object UIUtils {

    @JvmOverloads
    fun applyMainLayoutWidth(activity: Activity, maxLayoutWidth: Int, layoutMargin: Int): Int {
        val layoutWidth = computeLayoutWidth(activity, maxLayoutWidth, layoutMargin)

        // Requires the activity's content to include a view with id mainLayout that already has
        // layout params.
        val mainLayout: View = activity.findViewById(R.id.mainLayout)
        mainLayout.layoutParams.width = layoutWidth
        return mainLayout.layoutParams.width
    }

    fun computeLayoutWidth(activity: Activity, maxLayoutWidth: Int, layoutMargin: Int): Int {
        var result = dpToPx(activity, maxLayoutWidth)
        val offsetInPixels = dpToPx(activity, layoutMargin)
        val screenWidth = activity.windowManager.defaultDisplay.width
        // Example at density 2 with maxLayoutWidth 400 and layoutMargin 16: result is 800px and
        // offset 32px; a 720px screen gives 656px, while a 1080px screen keeps 800px.
        if (screenWidth - offsetInPixels * 2 <= result) {
            result = screenWidth - offsetInPixels * 2
        }
        return result
    }

    fun dpToPx(con: Context, dp: Int): Int {
        val r = con.resources
        val px = dp * r.displayMetrics.density
        // toInt truncates toward zero, so 3dp at density 1.5 gives 4.5 and returns 4.
        return px.toInt()
    }

    fun hideKeyboard(activity: Activity, editText: EditText) {
        val inputManager = activity.getSystemService("input_method") as InputMethodManager
        inputManager.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    @SuppressLint("NewApi")
    fun copyToClipboard(context: Context, text: String): Boolean {
        // Any exception from the service lookup or from setting the clip returns false instead of
        // propagating.
        try {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

            val clip = ClipData.newPlainText("Share link", text)
            clipboard.primaryClip = clip
            return true
        } catch (e: Exception) {
            return false
        }

    }
}
