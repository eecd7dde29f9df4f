/*
 * Pairs a menu button type with its background and icon resources, both defaulting to zero.
 */
package com.ua.selvirex.contacthdwidgets.data.models.widget

import com.ua.selvirex.contacthdwidgets.enums.MenuButtonType

data class FlowerMenuButton(
    val type: MenuButtonType,
    val buttonResId: Int = 0,
    val iconResId: Int = 0
)
