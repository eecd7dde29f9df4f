package com.ua.selvirex.contacthdwidgets

import com.zalranix.contactswidget.R
import com.ua.selvirex.contacthdwidgets.data.models.widget.AngleSize
import kotlin.random.Random

/**
 * Corner roundings of the widget backgrounds: its preview, the mask that cuts a background and
 * the radius in dp.
 */
object AngleSizeCatalog {
    @JvmField
    val angles: Map<Int, AngleSize> = listOf(
        AngleSize(0, R.drawable.angle_0, R.drawable.widget_background_mask_angle_0, 0),
        AngleSize(1, R.drawable.angle_5, R.drawable.widget_background_mask_angle_5, 5),
        AngleSize(2, R.drawable.angle_10, R.drawable.widget_background_mask_angle_10, 10),
    ).associateBy { it.id }

    /**
     * An unknown id gives the roundest corners (id 2).
     */
    @JvmStatic
    fun getAngle(id: Int?): AngleSize = angles[id] ?: angles.getValue(2)

    @JvmStatic
    fun random(): AngleSize = angles.values.elementAt(Random.nextInt(angles.size))
}
