/*
 * Value record pairing an id, a resource id and a useType code.
 */
package com.ua.selvirex.contacthdwidgets.data.models.widget

data class Background(
    val id: Int,
    val resId: Int,
    val useType: Int
)
