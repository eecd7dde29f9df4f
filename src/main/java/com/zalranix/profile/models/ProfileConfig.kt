/*
 * Settings for the profile module: sign-in client id, app identity and logo, server URL, contact
 * email and share text.
 */
package com.zalranix.profile.models

data class ProfileConfig(
    val googleClientId: String,
    var appName: String,
    val packageName: String,
    val appVersion: String,
    val logoResId: Int,
    val serverApiUrl: String,
    val devEmail: String,
    var shareText: String,

    ) {
    /**
     * broadcastKey is declared in the body, so it is left out of equality and copy.
     */
    var broadcastKey: String? = null
}
