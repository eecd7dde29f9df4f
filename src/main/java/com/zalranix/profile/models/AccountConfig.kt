/*
 * Holds the app settings passed to AccountSdk.init, where trialPeriod becomes the stored trial
 * period in days, plus two optional mutable fields.
 */
package com.zalranix.profile.models

import android.graphics.Bitmap

data class AccountConfig(
    val appName: String,
    val logoBitmap: Bitmap,
    val serverApiUrl: String,
    val devEmail: String,
    val salt: String,
    val trialPeriod: Int,
    val shareSubject: String,
    val shareText: String,
    val facebookShareUrl: String
){
    var brodcastKey: String? = null
    var shareBannerUrl: String? = null
}
