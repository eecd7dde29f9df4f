/*
 * Receives the Play Store install-referrer broadcast, splits the referrer query string into
 * key/value pairs and saves the "user" value, if it is an integer, under "referrer_user_id" in
 * shared preferences. The constructor reuses the preferences held by AppContextHolder or creates
 * them and stores them back there, so later users of that holder get the same instance.
 */
package com.zalranix.profile.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.ua.selvirex.contacthdwidgets.AppContextHolder
import com.ua.selvirex.contacthdwidgets.AppPreferences2
import com.ua.selvirex.contacthdwidgets.Logger2

class UtmReceiver : BroadcastReceiver {
    var preferences: AppPreferences2

    constructor() {
        preferences = AppContextHolder.preferences ?: AppPreferences2(AppContextHolder.applicationContext)
            .also { AppContextHolder.preferences = it }
    }

    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        val referrer = intent.getStringExtra("referrer")
        if (action == "com.android.vending.INSTALL_REFERRER" && !referrer.isNullOrEmpty()) {
            Logger2.log("REFERRER: " + referrer)
            if (!referrer.isNullOrEmpty()) {
                val params = HashMap<String, String>()
                // "a=1&b=2&" gives ["a=1", "b=2"], because the trailing empty piece is dropped.
                val pairs = Regex("&").split(referrer, 0).dropLastWhile { it.isEmpty() }
                for (pairString in pairs) {
                    val pair = Regex("=").split(pairString, 0).dropLastWhile { it.isEmpty() }
                    // Pieces such as "flag", "k=" or "k=v=w" do not split into exactly two parts
                    // and are skipped; a repeated key keeps its last value.
                    if (pair.size == 2) {
                        params[pair[0]] = pair[1]
                    }
                }
                if (params.containsKey("user")) {
                    // A value that is not an integer, such as "user=abc", stores nothing and
                    // leaves any earlier saved id in place.
                    params["user"]?.toIntOrNull()?.let { referrerUserId ->
                        preferences.sharedPreferences.edit().apply {
                            putInt("referrer_user_id", referrerUserId)
                            apply()
                        }
                    }
                }
            }
        } else {
            Logger2.log("UtmReceiver received unexpected intent without referrer extra")
        }
    }
}
