/*
 * Carries the widget templates from a server response; containData becomes true whenever a
 * templates list, even an empty one, is passed to the constructor.
 */
package com.ua.selvirex.contacthdwidgets.data.models

import com.google.gson.annotations.SerializedName
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget

class ServerData(
    @field:SerializedName("templates")
    val templates: List<Widget>? = null,
) {
    @field:SerializedName("containData")
    val containData: Boolean = templates != null
}
