package com.zalranix.profile.models

import com.ua.selvirex.contacthdwidgets.ColumnName

/**
 * Unlike the request, data comes back as a String or null.
 */
data class SyncDataResponse(
    @ColumnName("last_sync_timestamp")
    var lastSyncTimestamp: Long,
    @ColumnName("data")
    val data: String?
)
