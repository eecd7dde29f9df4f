/*
 * Request body that sends a promo code under the JSON key promo_code.
 */
package com.zalranix.profile.models

import com.google.gson.annotations.SerializedName as ColumnName

data class PromoCodeRequest(
    @ColumnName("promo_code") val promoCode: String,
)
