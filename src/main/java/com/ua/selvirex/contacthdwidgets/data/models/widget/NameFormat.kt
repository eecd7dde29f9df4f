/*
 * Maps a name format id to the string resource shown for it.
 */
package com.ua.selvirex.contacthdwidgets.data.models.widget

import androidx.annotation.StringRes

data class NameFormat(val id: Int, @StringRes val textResId: Int)
