/*
 * Response that Gson fills from result_code and result_text, and resultCode cannot be set from
 * outside the class.
 */
package com.zalranix.profile.models

import com.google.gson.annotations.SerializedName

class PromoResponse {
    @field:SerializedName("result_code")
    var resultCode = 0
        private set
    @field:SerializedName("result_text")
    val resultText = ""
}
