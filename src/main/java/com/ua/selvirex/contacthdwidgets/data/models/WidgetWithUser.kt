/*
 * Pairs one Widget with a nullable User, so callers must handle a widget that has no user.
 */
package com.ua.selvirex.contacthdwidgets.data.models

import com.ua.selvirex.contacthdwidgets.data.db.table.User
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget

data class WidgetWithUser(
    val widget: Widget,
    val user: User?
)
