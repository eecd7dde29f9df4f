package com.ua.selvirex.contacthdwidgets

import timber.log.Timber

/**
 * Debug log of the older code, handed on to Timber.
 */
object Logger2 {
    @JvmStatic
    fun log(message: String) {
        Timber.d(message)
    }
}
