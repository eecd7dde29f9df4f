package com.ua.selvirex.contacthdwidgets

import com.zalranix.contactswidget.R
import com.ua.selvirex.contacthdwidgets.data.models.widget.TextFont

/**
 * The fonts of the widget texts, keyed by id; useType 2 fonts are premium.
 */
object FontRegistry {
    @JvmField
    val fonts: Map<Int, TextFont> = listOf(
        TextFont(0, R.drawable.font_preview_0, "fonts/Roboto-Black.ttf", 1),
        TextFont(1, R.drawable.font_preview_1, "fonts/Roboto-Bold.ttf", 1),
        TextFont(2, R.drawable.font_preview_2, "fonts/Roboto-Medium.ttf", 1),
        TextFont(3, R.drawable.font_preview_3, "fonts/Roboto-Regular.ttf", 2),
        TextFont(4, R.drawable.font_preview_4, "fonts/Roboto-Italic.ttf", 2),
        TextFont(5, R.drawable.font_preview_5, "fonts/Roboto-Light.ttf", 2),
        TextFont(6, R.drawable.font_preview_6, "fonts/Roboto-Thin.ttf", 2),
        TextFont(7, R.drawable.font_preview_7, "fonts/Arkhip.ttf", 2),
        TextFont(8, R.drawable.font_preview_8, "fonts/Kanyon-Regular.ttf", 2),
        TextFont(9, R.drawable.font_preview_9, "fonts/Mauryssel.ttf", 2),
    ).associateBy { it.id }

    /**
     * An unknown id gives Roboto Medium (id 2).
     */
    @JvmStatic
    fun getFont(id: Int?): TextFont = fonts[id] ?: fonts.getValue(2)
}
