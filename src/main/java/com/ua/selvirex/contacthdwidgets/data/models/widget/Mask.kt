/*
 * Groups resource ids for a mask, its vector form and its frame, plus a use type.
 */
package com.ua.selvirex.contacthdwidgets.data.models.widget

import androidx.annotation.DrawableRes

data class Mask(
    val id: Int = 0,
    val maskResId: Int = 0,
    val vectorMaskResId: Int = 0,
    @DrawableRes val frameResId: Int = 0,
    val useType: Int = 0,
)
