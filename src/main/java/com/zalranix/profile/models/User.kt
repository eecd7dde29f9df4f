/*
 * Gson-mapped user record whose fields are all nullable and default to null.
 */
package com.zalranix.profile.models

import com.google.gson.annotations.SerializedName as ColumnName

data class User(
    @ColumnName("id") val id: Int? = null,
    @ColumnName("device_id") val deviceId: String? = null,
    @ColumnName("app_version") val appVersion: String? = null,
    @ColumnName("email") val accountEmail: String? = null,
    @ColumnName("time") val time: Long? = null,
    @ColumnName("update_time") val updateTime: Long? = null
)
