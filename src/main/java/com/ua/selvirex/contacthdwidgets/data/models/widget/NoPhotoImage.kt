/*
 * Describes a placeholder image with an optional hex color; use type defaults to 2.
 */
package com.ua.selvirex.contacthdwidgets.data.models.widget

import androidx.annotation.DrawableRes

data class NoPhotoImage(
    val id: Int,
    @DrawableRes val resId: Int,
    val hexColor: String? = null,
    val useType: Int = 2,
)
