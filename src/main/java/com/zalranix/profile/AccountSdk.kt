/*
 * Holds process-wide account settings set by init, exposes the shared ProfilePreferences
 * singleton, and passes the stored referrer user id to InviteFriendsManager while preferences say
 * it has not been sent.
 */
package com.zalranix.profile

import android.content.Context

import com.zalranix.profile.models.AccountConfig
import com.zalranix.profile.storage.ProfilePreferences
import com.zalranix.profile.utils.InviteFriendsManager

object AccountSdk {

    var applicationContext: Context? = null
    var accountConfig: AccountConfig? = null
    var packageName: String = ""

    /**
     * Must run before anything reads applicationContext or accountConfig, since both stay null
     * until this call.
     */
    fun init(applicationContext: Context, accountConfig: AccountConfig) {
        this.applicationContext = applicationContext
        this.accountConfig = accountConfig
        this.packageName = applicationContext.packageName
        preferences.trialPeriodDays = accountConfig.trialPeriod
    }

    val preferences: ProfilePreferences
        get() = ProfilePreferences.INSTANCE

    fun sendReferrerId(context: Context) {
        // The sent flag only gates the call here, and this method never sets it.
        if (!preferences.getIsReferrerUserIdSent()) {
            val referrerUserId = preferences.referrerUserId
            InviteFriendsManager.instance.sendReferrer(context, referrerUserId)
        }
    }
}
