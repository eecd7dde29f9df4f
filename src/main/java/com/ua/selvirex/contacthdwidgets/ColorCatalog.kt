package com.ua.selvirex.contacthdwidgets

import android.content.Context
import androidx.core.content.ContextCompat
import com.zalranix.contactswidget.R
import com.ua.selvirex.contacthdwidgets.data.models.widget.Color
import kotlin.random.Random

/**
 * The palette of the editor's colour gallery, read from the app's colour resources; keyed by the
 * colour value itself.
 */
object ColorCatalog {
    private val colorResIds = intArrayOf(
        R.color.widget_color_0,
        R.color.widget_color_1,
        R.color.widget_color_2,
        R.color.widget_color_3,
        R.color.widget_color_4,
        R.color.widget_color_5,
        R.color.widget_color_6,
        R.color.widget_color_7,
        R.color.widget_color_8,
        R.color.widget_color_9,
        R.color.widget_color_10,
        R.color.widget_color_11,
        R.color.widget_color_12,
        R.color.widget_color_13,
        R.color.widget_color_14,
        R.color.widget_color_15,
        R.color.widget_color_16,
        R.color.widget_color_17,
        R.color.widget_color_18,
        R.color.widget_color_19,
        R.color.widget_color_20,
        R.color.widget_color_21,
        R.color.widget_color_22,
        R.color.widget_color_23,
        R.color.widget_color_24,
        R.color.widget_color_25,
        R.color.widget_color_26,
        R.color.widget_color_27,
        R.color.widget_color_28,
        R.color.widget_color_29,
        R.color.widget_color_30,
        R.color.widget_color_31,
        R.color.widget_color_32,
        R.color.widget_color_33,
        R.color.widget_color_34,
        R.color.widget_color_35,
        R.color.widget_color_36,
        R.color.widget_color_37,
        R.color.widget_color_38,
        R.color.widget_color_39,
        R.color.widget_color_40,
        R.color.widget_color_41,
        R.color.widget_color_42,
        R.color.widget_color_43,
        R.color.widget_color_44,
        R.color.widget_color_45,
        R.color.widget_color_46,
        R.color.widget_color_47,
        R.color.widget_color_48,
        R.color.widget_color_49,
    )

    @JvmStatic
    fun colors(context: Context): Map<Int, Color> =
        colorResIds.map { Color(ContextCompat.getColor(context, it)) }.associateBy { it.color }

    @JvmStatic
    fun random(context: Context): Color = Color(ContextCompat.getColor(context, colorResIds[Random.nextInt(colorResIds.size)]))
}
