/*
 * Gson request body sending a device id and an integer referrer id.
 */
package com.zalranix.profile.models

import com.google.gson.annotations.SerializedName as vg2

data class SendReferrerRequest(
    @vg2("device_id") val deviceId: String,
    @vg2("referrer_id") val referrerId: Int
)
