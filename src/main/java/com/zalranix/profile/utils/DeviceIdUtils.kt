/*
 * Reads the device's Android ID from secure settings using the profile library's application
 * context.
 */
package com.zalranix.profile.utils

import android.provider.Settings
import com.zalranix.profile.ProfileManager

object DeviceIdUtils {

    fun getAndroidId(): String {
        return Settings.Secure.getString(ProfileManager.applicationContext.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }
}
