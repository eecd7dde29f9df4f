package com.ua.selvirex.contacthdwidgets

import com.zalranix.contactswidget.R
import com.ua.selvirex.contacthdwidgets.data.models.widget.Background
import kotlin.random.Random

/**
 * The widget backgrounds (shapes) the editor offers, keyed by id; id 0 is no background.
 */
object BackgroundCatalog {
    @JvmField
    val backgrounds: Map<Int, Background> = listOf(
        Background(0, R.drawable.no_resource, 1),
        Background(1, R.drawable.bg_1, 1),
        Background(2, R.drawable.bg_2, 1),
        Background(3, R.drawable.bg_3, 1),
        Background(4, R.drawable.bg_4, 1),
        Background(5, R.drawable.bg_5, 1),
        Background(6, R.drawable.bg_6, 1),
        Background(7, R.drawable.bg_7, 1),
        Background(8, R.drawable.bg_8, 1),
        Background(9, R.drawable.bg_9, 1),
        Background(10, R.drawable.bg_10, 1),
        Background(11, R.drawable.bg_11, 1),
        Background(12, R.drawable.bg_12, 1),
        Background(13, R.drawable.bg_13, 1),
        Background(14, R.drawable.bg_14, 1),
        Background(15, R.drawable.bg_15, 1),
        Background(16, R.drawable.bg_16, 1),
        Background(17, R.drawable.bg_17, 1),
        Background(18, R.drawable.bg_18, 1),
        Background(19, R.drawable.bg_19, 1),
        Background(20, R.drawable.bg_20, 1),
        Background(21, R.drawable.bg_21, 1),
        Background(22, R.drawable.bg_22, 1),
        Background(23, R.drawable.bg_23, 1),
        Background(24, R.drawable.bg_24, 1),
        Background(25, R.drawable.bg_25, 1),
        Background(26, R.drawable.bg_26, 1),
        Background(27, R.drawable.bg_27, 1),
        Background(28, R.drawable.bg_28, 1),
        Background(29, R.drawable.bg_29, 1),
        Background(30, R.drawable.bg_30, 1),
        Background(31, R.drawable.bg_31, 1),
        Background(32, R.drawable.bg_32, 1),
        Background(33, R.drawable.bg_33, 1),
        Background(34, R.drawable.bg_34, 1),
        Background(35, R.drawable.bg_35, 1),
        Background(36, R.drawable.bg_36, 1),
        Background(37, R.drawable.bg_37, 1),
        Background(38, R.drawable.bg_38, 1),
        Background(39, R.drawable.bg_39, 1),
        Background(40, R.drawable.bg_40, 1),
        Background(41, R.drawable.bg_41, 1),
        Background(42, R.drawable.bg_42, 1),
        Background(43, R.drawable.bg_43, 1),
    ).associateBy { it.id }

    /**
     * An unknown id gives background 0.
     */
    @JvmStatic
    fun getBackground(id: Int?): Background = backgrounds[id] ?: backgrounds.getValue(0)

    @JvmStatic
    fun random(): Background = backgrounds.values.elementAt(Random.nextInt(backgrounds.size))
}
