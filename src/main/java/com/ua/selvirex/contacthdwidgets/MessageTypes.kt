package com.ua.selvirex.contacthdwidgets

import com.zalranix.contactswidget.R
import com.ua.selvirex.contacthdwidgets.data.models.widget.MessageType

/**
 * What a widget's message line shows: the last event, the last SMS, or the last VK message.
 */
object MessageTypes {
    @JvmField
    val map: Map<Int, MessageType> = listOf(
        MessageType(0, R.drawable.ic_clock_white_36dp, R.string.message_type_last),
        MessageType(1, R.drawable.ic_message_text_outline_white_36dp, R.string.sms),
        MessageType(2, R.drawable.ic_vk_white_36dp, R.string.vkontakte),
    ).associateBy { it.id }
}
