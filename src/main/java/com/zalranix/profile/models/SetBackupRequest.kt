package com.zalranix.profile.models

import com.ua.selvirex.contacthdwidgets.ColumnName

/**
 * data is typed Any?, so any value, including null, can be passed.
 */
data class SetBackupRequest(
    @ColumnName("data") val data: Any?,
)
