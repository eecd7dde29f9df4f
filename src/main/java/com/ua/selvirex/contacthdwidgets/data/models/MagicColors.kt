/*
 * Three Int colors for background, content and group background, compared by value.
 */
package com.ua.selvirex.contacthdwidgets.data.models

data class MagicColors(
    val bgColor: Int,
    val contentColor: Int,
    val groupBgColor: Int
)
