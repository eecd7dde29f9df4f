/*
 * Three kinds of app version: free, trial and full.
 */
package com.zalranix.profile.enums

enum class VersionType {
    FREE,
    TRIAL,
    FULL
}
