package com.ua.selvirex.contacthdwidgets

import com.ua.selvirex.contacthdwidgets.data.models.widget.BackgroundImage
import kotlin.random.Random

/**
 * The background images (patterns) of widgets, keyed by id. The app ships no pattern art, so the
 * catalog holds only id 0, no image.
 */
object BackgroundImageGenerator {
    @JvmField
    val images: Map<Int, BackgroundImage> = listOf(BackgroundImage()).associateBy { it.id }

    @JvmStatic
    fun getBackgroundImage(id: Int?): BackgroundImage = images[id] ?: images.getValue(0)

    /**
     * Free images only, unless allItems.
     */
    @JvmStatic
    fun randomImage(allItems: Boolean): BackgroundImage {
        val candidates = images.values.filter { allItems || it.useType != 2 }
        return candidates[Random.nextInt(candidates.size)]
    }
}
