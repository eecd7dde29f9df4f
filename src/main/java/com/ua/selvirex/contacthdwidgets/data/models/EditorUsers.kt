/*
 * Groups three User lists; each defaults to empty, so a no-argument instance holds no users.
 */
package com.ua.selvirex.contacthdwidgets.data.models

import com.ua.selvirex.contacthdwidgets.data.db.table.User

data class EditorUsers(
    val users: List<User> = emptyList(),
    val callUsers: List<User> = emptyList(),
    val smsUsers: List<User> = emptyList()
)
