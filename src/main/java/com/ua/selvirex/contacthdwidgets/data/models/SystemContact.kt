/*
 * Holds a device contact's id, lookup key and name, plus mutable photo URIs, extra data and type
 * set after construction. Equality, hash and toString use only the three constructor fields, so
 * two contacts that differ only in photos or type are equal.
 */
package com.ua.selvirex.contacthdwidgets.data.models

import java.io.Serializable

data class SystemContact(

    val contactId: Long,

    val lookupKey: String,

    val name: String

) : Serializable {

    var photoUri: String? = null

    var thumbnailPhotoUri: String? = null

    var additionalData: String? = null

    var type: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SystemContact) return false

        if (contactId != other.contactId) return false
        if (lookupKey != other.lookupKey) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        var result = contactId.hashCode()
        result = result * 31 + lookupKey.hashCode()
        result = result * 31 + name.hashCode()
        return result
    }

    override fun toString(): String {
        return "SystemContact(contactId=$contactId, lookupKey=$lookupKey, name=$name)"
    }
}
