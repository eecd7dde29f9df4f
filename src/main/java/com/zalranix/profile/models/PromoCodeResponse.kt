package com.zalranix.profile.models

import com.ua.selvirex.contacthdwidgets.ColumnName

/**
 * The annotation names these code and message, so renaming the properties keeps those names.
 */
data class PromoCodeResponse(
    @ColumnName("code") val resultCode: Int = 0,
    @ColumnName("message") val resultText: String = "",
)
