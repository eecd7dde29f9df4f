/*
 * Gson-parsed reply carrying a numeric result code and a message text.
 */
package com.zalranix.profile.models

import com.google.gson.annotations.SerializedName as vg2

data class SendReferrerResponse(
    @vg2("code") val resultCode: Int = 0,
    @vg2("message") val resultText: String = ""
)
