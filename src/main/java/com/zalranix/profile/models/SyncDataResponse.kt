/*
 * Gson-mapped sync reply: a timestamp and a nullable string payload.
 */
package com.zalranix.profile.models

import com.google.gson.annotations.SerializedName as ColumnName

data class SyncDataResponse(
    @ColumnName("last_sync_timestamp")
    var lastSyncTimestamp: Long,
    @ColumnName("data")
    val data: String?
)
