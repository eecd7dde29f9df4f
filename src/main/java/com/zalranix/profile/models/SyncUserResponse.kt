/*
 * Gson-mapped user sync summary.
 */
package com.zalranix.profile.models

import com.google.gson.annotations.SerializedName as ColumnName

data class SyncUserResponse(
    @ColumnName("invited_users") val invitedUsers: Int = 0,
    @ColumnName("has_promo_code") val hasPromoCode: Boolean = false,
    @ColumnName("backup_time") val backupTime: Long = 0
) {
    /**
     * Because notifyApp is declared outside the constructor, it is excluded from equals, hashCode
     * and copy.
     */
    var notifyApp: Boolean = false
}
