/*
 * Value record holding an id, two resource ids and a radius.
 */
package com.ua.selvirex.contacthdwidgets.data.models.widget

data class AngleSize(
    val id: Int,
    val imageResId: Int,
    val maskResId: Int,
    val radius: Int
)
