/*
 * Holds mutable account screen state, starting at zero invited friends, the free version and an
 * inactive trial.
 */
package com.zalranix.profile.models

import com.zalranix.profile.enums.TrialModeState
import com.zalranix.profile.enums.VersionType

class AccountScreenConfig {
    var invitedFriends = 0
    var versionType = VersionType.FREE
    var trialModeState = TrialModeState.NOT_ACTIVE
}
