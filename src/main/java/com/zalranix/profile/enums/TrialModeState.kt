/*
 * Three states of trial mode: not active, active and finished.
 */
package com.zalranix.profile.enums

enum class TrialModeState {
    NOT_ACTIVE,
    ACTIVE,
    FINISHED
}
