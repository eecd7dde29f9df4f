/*
 * Single-field wrapper around an Int color value, defaulting to zero.
 */
package com.ua.selvirex.contacthdwidgets.data.models.widget

data class Color(
    val color: Int = 0
)
