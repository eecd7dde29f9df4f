/*
 * Contact holds one contact entry for a given ContactType and user, as mutable state. It turns the
 * pair of type and buttonActionId into a readable action label, and it answers whether the entry
 * can be synced with the device's contacts and whether it has a large photo. Only type and userId
 * are in the primary constructor. So equals, hashCode, copy and toString use just those two, and
 * every body property is ignored by them.
 */
package com.ua.selvirex.contacthdwidgets.data.db.table

import android.content.Context
import android.text.TextUtils

import com.zalranix.contactswidget.R
import com.ua.selvirex.contacthdwidgets.enums.ContactType

import java.util.UUID

/**
 * Two contacts with the same type and userId compare equal even when their id, name or numbers
 * differ.
 */
data class Contact(
    var type: ContactType,
    var userId: String
) {
    /**
     * Stays empty until setRandomUuid assigns it. It takes no part in equality.
     */
    var id = ""
    var name: String? = null
    var nickname: String? = null
    var email: String? = null
    var phoneNumber: String? = null
    var address: String? = null
    var webSiteUrl: String? = null
    var unreadMessageInSeveralThread = false
    var smallPhotoUrl = ""
    var middlePhotoUrl = ""
    var largePhotoUrl = ""
    var socialId: String? = null
    var thumbnailPhotoUri: String? = null
    var largePhotoUri: String? = null
    var profileUrl: String? = null
    var onlineStatus: String? = null
    /**
     * Picks a branch inside the type's when block in getActionName, and each type numbers its
     * actions differently. For example, 2 means the raw number for CALL and a free call for VIBER.
     */
    var buttonActionId = 0
    var lastMessageText: String? = null
    var lastMessageDate: Long = 0
    /**
     * syncable needs both this and lookupKey to be non-null.
     */
    var contactId: Long? = null
    var lookupKey: String? = null
    var missedNumber: String? = null
    var missedCount = 0
    var lastNumber: String? = null
    var callType: Int? = null
    var textFieldActionId: Int? = null
    var chatUrl: String? = null

    /**
     * Returns a readable description of the action selected for this contact,
     * or an empty string when the action has no description.
     */
    fun getActionName(context: Context): String {
        // A type without a branch, or an id its branch does not list, yields null, which the
        // trailing elvis turns into "". For example, LINE with buttonActionId 2 returns "".
        return when (type) {
            ContactType.CALL -> {
                when (buttonActionId) {
                    0 -> context.getString(R.string.call_to) + " " + phoneNumber
                    1 -> context.getString(R.string.show_call_log)
                    // Returns the bare number with no label. A null phoneNumber here also ends as
                    // "" through the elvis.
                    2 -> phoneNumber
                    3 -> context.getString(R.string.show_call_phone_numbers_list)
                    4 -> context.getString(R.string.custom_for_each_widget)
                    else -> null
                }
            }
            ContactType.SMS -> {
                when (buttonActionId) {
                    // Ids 0 and 1 give the same label for SMS.
                    0, 1 -> context.getString(R.string.write_to) + " " + phoneNumber
                    2 -> context.getString(R.string.show_sms_phone_numbers_list)
                    3 -> context.getString(R.string.custom_for_each_widget)
                    else -> null
                }
            }
            // Both WhatsApp variants share one table. Id 3 is a video call, not a list.
            ContactType.WHATSAPP, ContactType.WHATSAPP_BUSINESS -> {
                when (buttonActionId) {
                    0 -> context.getString(R.string.write_to) + " " + phoneNumber
                    1 -> context.getString(R.string.voice_call_to) + " " + phoneNumber
                    2 -> context.getString(R.string.show_phone_numbers_list)
                    3 -> context.getString(R.string.video_call_to) + " " + phoneNumber
                    else -> null
                }
            }
            ContactType.VIBER -> {
                when (buttonActionId) {
                    0 -> context.getString(R.string.write_to) + " " + phoneNumber
                    1 -> context.getString(R.string.open_profile)
                    2 -> context.getString(R.string.free_call_to) + " " + phoneNumber
                    // For example, VIBER with id 3 and phoneNumber "+123" gives the paid_call_to
                    // text followed by " +123".
                    3 -> context.getString(R.string.paid_call_to) + " " + phoneNumber
                    4 -> context.getString(R.string.show_phone_numbers_list)
                    else -> null
                }
            }
            ContactType.SIGNAL -> {
                when (buttonActionId) {
                    0 -> context.getString(R.string.write_to) + " " + phoneNumber
                    1 -> context.getString(R.string.call_to) + " " + phoneNumber
                    2 -> context.getString(R.string.show_phone_numbers_list)
                    else -> null
                }
            }
            ContactType.EMAIL -> {
                when (buttonActionId) {
                    0 -> context.getString(R.string.write_to) + " " + email
                    1 -> context.getString(R.string.show_emails_list)
                    2 -> context.getString(R.string.custom_for_each_widget)
                    else -> null
                }
            }
            ContactType.SKYPE -> {
                when (buttonActionId) {
                    // Skype labels use nickname rather than phoneNumber, and ids 1 and 2 produce
                    // the same "call to" text.
                    0 -> context.getString(R.string.write_to) + " " + nickname
                    1 -> context.getString(R.string.call_to) + " " + nickname
                    2 -> context.getString(R.string.call_to) + " " + nickname
                    else -> null
                }
            }
            ContactType.GOOGLE_MEET -> {
                when (buttonActionId) {
                    0 -> context.getString(R.string.voice_call_to) + " " + phoneNumber
                    1 -> context.getString(R.string.video_call_to) + " " + phoneNumber
                    2 -> context.getString(R.string.show_phone_numbers_list)
                    else -> null
                }
            }
            // These three types share one table, and ids 1 and 2 give the same open-profile label.
            ContactType.FB, ContactType.VK, ContactType.ODKL -> {
                when (buttonActionId) {
                    0 -> context.getString(R.string.write_message)
                    1 -> context.getString(R.string.open_profile)
                    2 -> context.getString(R.string.open_profile)
                    else -> null
                }
            }
            // Twitter puts name in parentheses, for example "(Ann)", while Instagram below uses
            // nickname.
            ContactType.TWITTER -> if (buttonActionId == 0 || buttonActionId == 1) {
                context.getString(R.string.open_profile) + " " + "($name)"
            } else null
            ContactType.INSTAGRAM -> {
                when (buttonActionId) {
                    0, 1 -> context.getString(R.string.open_profile) + " " + "($nickname)"
                    else -> null
                }
            }
            ContactType.TELEGRAM -> {
                when (buttonActionId) {
                    0, 1 -> context.getString(R.string.write_message)
                    2 -> context.getString(R.string.voice_call)
                    3 -> context.getString(R.string.video_call)
                    else -> null
                }
            }
            ContactType.LINE -> {
                when (buttonActionId) {
                    0, 1 -> context.getString(R.string.write_message)
                    else -> null
                }
            }
            ContactType.WEB_SITE -> {
                when (buttonActionId) {
                    0 -> context.getString(R.string.open) + " " + webSiteUrl
                    1 -> context.getString(R.string.show_web_sites_list)
                    2 -> context.getString(R.string.custom_for_each_widget)
                    else -> null
                }
            }
            ContactType.ADDRESS -> {
                when (buttonActionId) {
                    0 -> context.getString(R.string.open) + " " + address
                    1 -> context.getString(R.string.show_address_list)
                    2 -> context.getString(R.string.custom_for_each_widget)
                    else -> null
                }
            }
            else -> null
        } ?: ""
    }

    /**
     * A set contactId alone is not enough; lookupKey must be non-null as well.
     */
    fun syncable(): Boolean {
        return contactId != null && lookupKey != null
    }

    fun isHaveImage(): Boolean {
        // TextUtils.isEmpty treats null and "" alike, so either a non-empty URL or a non-empty URI
        // counts. The small and middle photo URLs are not checked.
        return !TextUtils.isEmpty(largePhotoUrl) || !TextUtils.isEmpty(largePhotoUri)
    }

    fun setRandomUuid() {
        // Replaces any previous id with a new random 36-character UUID string on every call.
        id = UUID.randomUUID().toString()
    }
}
