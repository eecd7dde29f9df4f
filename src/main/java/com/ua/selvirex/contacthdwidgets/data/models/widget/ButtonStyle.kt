/*
 * Style record whose equality uses only id and isFree; the remaining properties are mutable fields
 * in the body.
 */
package com.ua.selvirex.contacthdwidgets.data.models.widget

import java.util.HashMap

data class ButtonStyle(
    val id: Int,
    val isFree: Int
) {
    /**
     * Body properties are left out of equals, hashCode and toString, and copy resets them to
     * defaults.
     */
    var buttons: HashMap<Int, Button> = HashMap()
    var viewResId: Int = 0
    var onlineIndicatorResId: Int = 0
    var onlineMobileIndicatorResId: Int = 0
    var notificationResId: Int = 0
    var notificationTextColor: Int = 0
}
