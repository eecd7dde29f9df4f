/*
 * Bundles a Widget list with three separate User lists; each defaults to empty, so omitted
 * arguments give empty lists rather than null.
 */
package com.ua.selvirex.contacthdwidgets.data.models

import com.ua.selvirex.contacthdwidgets.data.db.table.User
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget

data class WidgetsWithUsers(
    val widgets: List<Widget> = emptyList(),
    val users: List<User> = emptyList(),
    val callUsers: List<User> = emptyList(),
    val smsUsers: List<User> = emptyList(),
)
