/*
 * Pairs a visibility value with an id and its label text resource.
 */
package com.ua.selvirex.contacthdwidgets.data.models.widget

data class Visibility(
    val id: Int,
    val textResId: Int,
    val visibility: Int
)
