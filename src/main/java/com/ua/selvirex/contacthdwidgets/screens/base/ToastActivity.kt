/*
 * Shows a toast from any context that can start an activity, by launching an activity that
 * displays the text and finishes at once.
 */
package com.ua.selvirex.contacthdwidgets.screens.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.StringRes
import com.ua.selvirex.contacthdwidgets.showToastMessage

class ToastActivity : Activity() {

    companion object {

        fun createIntent(context: Context, @StringRes messageRes: Int): Intent {
            val intent = Intent(context, ToastActivity::class.java)
            // The string is resolved now, so the extra carries text and not a resource id.
            intent.putExtra("toast_text", context.getString(messageRes))
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toastText = intent.getStringExtra("toast_text")
        // Null or empty text shows nothing, but the activity still finishes.
        if(!toastText.isNullOrEmpty()) {
            showToastMessage(this, toastText)
        }
        finish()
    }
}
