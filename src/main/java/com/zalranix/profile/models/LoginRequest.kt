/*
 * Request body that sends an identity token under the JSON key id_token.
 */
package com.zalranix.profile.models

import com.google.gson.annotations.SerializedName as ColumnName

data class LoginRequest(
    @ColumnName("id_token") val idToken: String,
)
