/*
 * Gson-parsed reply carrying a single trial start time as a Long.
 */
package com.zalranix.profile.models

import com.google.gson.annotations.SerializedName as vg2

data class TrialResponse(
    @vg2("start_trial_time") val startTrialTime: Long = 0
)
