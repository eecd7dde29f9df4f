package com.ua.selvirex.contacthdwidgets

import android.content.Context

/**
 * Application-wide holder of the older code: the application context and the shared preferences
 * object its receivers reuse.
 */
object AppContextHolder {
    val applicationContext: Context
        get() = App.instance

    var preferences: AppPreferences2? = null
}
