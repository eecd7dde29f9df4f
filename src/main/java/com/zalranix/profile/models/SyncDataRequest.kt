/*
 * Gson maps this sync request body to snake_case JSON keys: two timestamps plus an untyped data
 * payload.
 */
package com.zalranix.profile.models

import com.google.gson.annotations.SerializedName as ColumnName

data class SyncDataRequest(
    @ColumnName("last_sync_timestamp")
    var lastSyncTimestamp: Long,
    @ColumnName("last_update_timestamp")
    var lastUpdateTimestamp: Long,
    @ColumnName("data")
    val data: Any?
)
