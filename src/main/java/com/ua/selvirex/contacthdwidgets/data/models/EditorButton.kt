/*
 * Immutable value tying an id and two Int resource references to a ContactType.
 */
package com.ua.selvirex.contacthdwidgets.data.models

import com.ua.selvirex.contacthdwidgets.enums.ContactType

data class EditorButton(
    val id: Int,
    val imageResId: Int,
    val textResId: Int,
    val type: ContactType
)
