/*
 * Describes what a widget does for one user and contact type, with optional data and a main flag.
 * The transient isNew and isDeleted marks are kept mutually exclusive by the two mark methods.
 * Equality and hash cover the five constructor fields but not the marks, so a marked copy still
 * equals its unmarked twin.
 */
package com.ua.selvirex.contacthdwidgets.data.db.table

import com.ua.selvirex.contacthdwidgets.enums.ContactType

data class WidgetClickAction(

    val widgetId: Int,

    val userId: String,

    val contactType: ContactType,

    var data: String? = null,

    var isMain: Boolean = false

) {

    @Transient
    var isNew = false

    @Transient
    var isDeleted = false

    fun markAsNew() {
        isNew = true
        isDeleted = false
    }

    fun markAsDeleted() {
        isNew = false
        isDeleted = true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WidgetClickAction) return false

        if (widgetId != other.widgetId) return false
        if (userId != other.userId) return false
        if (contactType != other.contactType) return false
        if (data != other.data) return false
        if (isMain != other.isMain) return false

        return true
    }

    override fun hashCode(): Int {
        var result = widgetId
        result = result * 31 + userId.hashCode()
        result = result * 31 + contactType.hashCode()
        // data is nullable, and Kotlin's hashCode() on a null reference returns 0, so null data
        // still hashes without throwing.
        result = result * 31 + data.hashCode()
        result = result * 31 + isMain.hashCode()
        return result
    }

    override fun toString(): String {
        return "WidgetClickAction(widgetId=$widgetId, userId=$userId, contactType=$contactType, data=$data, isMain=$isMain)"
    }
}
