/*
 * Request body for a promo code check, where Gson writes each property under the snake_case key in
 * its annotation.
 */
package com.zalranix.profile.models

import com.google.gson.annotations.SerializedName

class PromoRequest(
    @field:SerializedName("device_id") val deviceId: String,
    @field:SerializedName("app_version") val appVersion: String,
    @field:SerializedName("package_name") val packageName: String,
    @field:SerializedName("account_email") val accountEmail: String,
    @field:SerializedName("promo_code") val promoCode: String
)
