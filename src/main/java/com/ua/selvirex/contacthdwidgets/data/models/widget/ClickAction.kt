/*
 * Value record for a click action with an orderId and resource ids, all defaulting to zero.
 */
package com.ua.selvirex.contacthdwidgets.data.models.widget

data class ClickAction(
    val id: Int = 0,
    val orderId: Int = 0,
    val imageResId: Int = 0,
    val textResId: Int = 0
)
