/*
 * Holds a backup payload that Gson reads from the JSON key data. The payload may be null.
 */
package com.zalranix.profile.models

import com.google.gson.annotations.SerializedName as ColumnName

data class GetBackupResponse(
    @ColumnName("data") val data: String?
)
