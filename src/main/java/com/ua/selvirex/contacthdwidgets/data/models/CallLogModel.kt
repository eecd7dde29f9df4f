/*
 * Carries one call log entry: caller name, the number with its type and label, call type, read
 * flag and date, and is Serializable. Equality and hash compare all seven fields, so two entries
 * that differ only in isRead are distinct.
 */
package com.ua.selvirex.contacthdwidgets.data.models

import java.io.Serializable

data class CallLogModel(

    var name: String,
    var number: String,
    var numberType: Int,
    var numberLabel: String,
    var callType: Int,
    var isRead: Boolean,
    var date: Long

) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallLogModel) return false

        if (name != other.name) return false
        if (number != other.number) return false
        if (numberType != other.numberType) return false
        if (numberLabel != other.numberLabel) return false
        if (callType != other.callType) return false
        if (isRead != other.isRead) return false
        if (date != other.date) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field's hash, so field order matters. The
        // Int may overflow and wrap, which only changes the hash value.
        var result = name.hashCode()
        result = result * 31 + number.hashCode()
        result = result * 31 + numberType.hashCode()
        result = result * 31 + numberLabel.hashCode()
        result = result * 31 + callType.hashCode()
        result = result * 31 + isRead.hashCode()
        result = result * 31 + date.hashCode()
        return result
    }

    override fun toString(): String {
        return "CallLogModel(name=$name, number=$number, numberType=$numberType, numberLabel=$numberLabel, callType=$callType, isRead=$isRead, date=$date)"
    }
}
