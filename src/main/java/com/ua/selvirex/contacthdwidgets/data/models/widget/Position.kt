/*
 * Links a position id and integer position value to its drawable and string resources.
 */
package com.ua.selvirex.contacthdwidgets.data.models.widget

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class Position(
    val id: Int,
    @DrawableRes val imageResId: Int,
    @StringRes val textResId: Int,
    val position: Int,
)
