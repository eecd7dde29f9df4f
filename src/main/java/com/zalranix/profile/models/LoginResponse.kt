/*
 * Holds a login reply parsed by Gson, with user id, auth token, invite and promo status, backup
 * time and data. Every constructor parameter has a default, so Kotlin also generates a no-argument
 * constructor.
 */
package com.zalranix.profile.models

import com.google.gson.annotations.SerializedName as ColumnName

data class LoginResponse(
    @ColumnName("user_id") val userId: Int = 0,
    @ColumnName("auth_token") val authToken: String = "",
    @ColumnName("first_login") val firstLogin: Boolean = false,
    @ColumnName("invited_users") val invitedUsers: Int = 0,
    @ColumnName("has_promo_code") val hasPromoCode: Boolean = false,
    @ColumnName("backup_time") val backupTime: Long = 0,
    @ColumnName("data") val data: String = "",
) {
    /**
     * notifyApp is declared in the body rather than the constructor, so equals, hashCode, copy and
     * toString ignore it.
     */
    var notifyApp: Boolean = false
}
