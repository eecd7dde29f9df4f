/*
 * Result of applying a promo code: a numeric code and a message, which default to 0 and an empty
 * string.
 */
package com.zalranix.profile.models

import com.google.gson.annotations.SerializedName as ColumnName

data class PromoCodeResponse(
    @ColumnName("code") val resultCode: Int = 0,
    @ColumnName("message") val resultText: String = "",
)
