/*
 * Holds a menu's styling resources and its configured buttons, and fills in missing buttons on
 * demand. Both allButtons and getMenuButton use an entry from flowerMenuButtons when one exists,
 * otherwise they build a button from baseButtonBgResId and the type's icon or its contact type's
 * image.
 */
package com.ua.selvirex.contacthdwidgets.data.models.widget

import com.zalranix.contactswidget.R
import com.ua.selvirex.contacthdwidgets.enums.MenuButtonType

data class FlowerMenu(
    val id: Int,
    val useType: Int,
    val baseButtonBgResId: Int,
) {
    /**
     * These body properties sit outside the constructor, so data-class equals, hashCode and copy
     * ignore them; callers set them after construction.
     */
    var backgroundResId: Int = 0
    var frameResId: Int = 0
    var iconColor: Int = 0
    var notificationResId: Int = R.drawable.notification_1
    var onlineIndicatorResId: Int = R.drawable.online_1
    var onlineMobileIndicatorResId: Int = R.drawable.online_mobile_1
    var notificationTextColorResId = R.color.white

    var flowerMenuButtons: List<FlowerMenuButton> = emptyList()

    // One button per menu button type; types without a configured button get a default one
    val allButtons: List<FlowerMenuButton>
        get() = MenuButtonType.entries.map { menuButtonType ->
            flowerMenuButtons.firstOrNull { it.type == menuButtonType } ?: FlowerMenuButton(
                type = menuButtonType,
                buttonResId = baseButtonBgResId,
                iconResId = menuButtonType.iconResId ?: menuButtonType.contactType.imageResId
            )
        }

    /**
     * Returns null only when no configured button matches and MenuButtonType has no entry for
     * contactTypeId.
     */
    fun getMenuButton(contactTypeId: Int): FlowerMenuButton? {
        // If several configured buttons share a contact type, the first in list order wins.
        var menuButton = flowerMenuButtons.firstOrNull { it.type.contactType.id == contactTypeId }
        if (menuButton == null) {
            val menuButtonType = MenuButtonType.getByContactTypeId(contactTypeId)
            menuButton = menuButtonType?.let {
                FlowerMenuButton(
                    type = it,
                    buttonResId = baseButtonBgResId,
                    iconResId = it.iconResId ?: it.contactType.imageResId
                )
            }
        }

        return menuButton
    }
}
