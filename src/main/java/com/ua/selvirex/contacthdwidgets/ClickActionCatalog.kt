package com.ua.selvirex.contacthdwidgets

import com.zalranix.contactswidget.R
import com.ua.selvirex.contacthdwidgets.data.models.widget.ClickAction
import com.ua.selvirex.contacthdwidgets.enums.ContactType

/**
 * What tapping a widget contact does, one action per visible contact type in their order; type 0
 * shows all of the contact's actions. Keyed by the type id.
 */
object ClickActionCatalog {
    @JvmField
    val actions: Map<Int, ClickAction> = ContactType.values().filter { it.visible }.sortedBy { it.orderId }.map {
        if (it.id == 0) {
            ClickAction(it.id, it.orderId, R.drawable.button_editor_all_icon, R.string.show_all)
        } else {
            ClickAction(it.id, it.orderId, it.imageResId, it.textResId)
        }
    }.associateByTo(LinkedHashMap()) { it.id }
}
