/*
 * Value record pairing an id with a date preview string.
 */
package com.ua.selvirex.contacthdwidgets.data.models.widget

data class DateFormat(
    val id: Int,
    val datePreview: String
)
