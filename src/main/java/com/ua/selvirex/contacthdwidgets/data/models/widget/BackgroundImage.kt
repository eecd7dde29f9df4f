/*
 * Value record for a background image; every field has a default, so BackgroundImage() needs no
 * arguments.
 */
package com.ua.selvirex.contacthdwidgets.data.models.widget

data class BackgroundImage(
    val id: Int = 0,
    val resId: Int = 0,
    val previewResId: Int = 0,
    val isRepeated: Boolean = false,
    val position: Int = 0,
    val useType: Int = 0
)
