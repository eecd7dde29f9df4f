/*
 * Immutable record of one email string with its type and label, compared by value.
 */
package com.ua.selvirex.contacthdwidgets.data.models

data class Email(
    val email: String,
    val type: String,
    val label: String
)
