/*
 * Describes one selectable font: id, preview image, path and use type.
 */
package com.ua.selvirex.contacthdwidgets.data.models.widget

data class TextFont(
    val id: Int,
    val imageResId: Int,
    val fontPath: String,
    val useType: Int
)
