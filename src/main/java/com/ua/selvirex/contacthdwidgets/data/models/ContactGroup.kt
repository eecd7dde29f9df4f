/*
 * Immutable holder of a group's numeric ID, account type and title.
 */
package com.ua.selvirex.contacthdwidgets.data.models

class ContactGroup(val groupId: Long, val accountType: String, val title: String)
