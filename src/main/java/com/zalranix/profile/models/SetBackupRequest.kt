/*
 * Request body for storing a backup. Because data is Any?, any object or null can be passed as the
 * payload.
 */
package com.zalranix.profile.models

import com.google.gson.annotations.SerializedName as ColumnName

data class SetBackupRequest(
    @ColumnName("data") val data: Any?,
)
