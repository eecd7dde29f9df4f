package com.zalranix.profile.models

import com.ua.selvirex.contacthdwidgets.ColumnName

/**
 * data is nullable, so readers must handle an absent or null value.
 */
data class GetBackupResponse(
    @ColumnName("data") val data: String?
)
