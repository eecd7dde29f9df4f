package com.ua.selvirex.contacthdwidgets

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

/**
 * The app's default shared preferences (the file the settings and the account migration read).
 */
class AppPreferences2(context: Context) {
    val sharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
}
