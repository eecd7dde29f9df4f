/*
 * Value record linking a ContactType to image and text resource ids.
 */
package com.ua.selvirex.contacthdwidgets.data.models.widget

import com.ua.selvirex.contacthdwidgets.enums.ContactType

data class Button(
    val type: ContactType,
    val imageResId: Int,
    val textResId: Int
)
