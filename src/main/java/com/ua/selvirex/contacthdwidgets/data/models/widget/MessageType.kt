/*
 * Links a message type id to its drawable and string resources.
 */
package com.ua.selvirex.contacthdwidgets.data.models.widget

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class MessageType(val id: Int, @DrawableRes val imageResId: Int, @StringRes val textResId: Int)
