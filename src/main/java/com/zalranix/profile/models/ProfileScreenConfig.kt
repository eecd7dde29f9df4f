/*
 * Holds mutable profile-screen settings, which default to a free version, a logged-out user, zero
 * counts and an inactive trial.
 */
package com.zalranix.profile.models

import com.ua.selvirex.contacthdwidgets.TrialModeState
import com.ua.selvirex.contacthdwidgets.VersionType

class ProfileScreenConfig {
    var invitedFriends = 0
    var isLoggedIn = false
    var trialDaysLeft = 0
    var versionType = VersionType.FREE
    var trialModeState = TrialModeState.NOT_ACTIVE
}
