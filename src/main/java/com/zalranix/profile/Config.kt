/*
 * Holds a mutable, process-wide maximum activity width, defaulting to 380.
 */
package com.zalranix.profile

object Config {
    var MAX_ACTIVITY_WIDTH: Int = 380
}
