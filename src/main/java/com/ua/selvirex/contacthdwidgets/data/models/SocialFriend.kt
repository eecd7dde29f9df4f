/*
 * Represents one friend from a social network: an id, a network type id, names, three photo URLs,
 * profile and chat URLs, and a mutable phone number. Equality and hash cover the nine constructor
 * fields but not phoneNumber, so setting a number does not change how a friend compares in sets or
 * maps. nameComparator orders friends by name alone.
 */
package com.ua.selvirex.contacthdwidgets.data.models

import com.ua.selvirex.contacthdwidgets.enums.ContactType

import java.io.Serializable
import java.util.Comparator

data class SocialFriend(
    val id: String,
    val typeId: Int,
    val name: String,
    val nickname: String,
    val smallPhotoUrl: String,
    val middlePhotoUrl: String,
    val largePhotoUrl: String,
    val profileUrl: String,
    val chatUrl: String = ""
) : Serializable {

    var phoneNumber: String? = null

    /**
     * Looked up through ContactType.getTypeById on every read rather than stored, so it always
     * follows typeId.
     */
    val type: ContactType
        get() = ContactType.getTypeById(typeId)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SocialFriend) return false

        if (id != other.id) return false
        if (typeId != other.typeId) return false
        if (name != other.name) return false
        if (nickname != other.nickname) return false
        if (smallPhotoUrl != other.smallPhotoUrl) return false
        if (middlePhotoUrl != other.middlePhotoUrl) return false
        if (largePhotoUrl != other.largePhotoUrl) return false
        if (profileUrl != other.profileUrl) return false
        if (chatUrl != other.chatUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + typeId.hashCode()
        result = result * 31 + name.hashCode()
        result = result * 31 + nickname.hashCode()
        result = result * 31 + smallPhotoUrl.hashCode()
        result = result * 31 + middlePhotoUrl.hashCode()
        result = result * 31 + largePhotoUrl.hashCode()
        result = result * 31 + profileUrl.hashCode()
        result = result * 31 + chatUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return "SocialFriend(id=$id, typeId=$typeId, name=$name, nickname=$nickname, smallPhotoUrl=$smallPhotoUrl, middlePhotoUrl=$middlePhotoUrl, largePhotoUrl=$largePhotoUrl, profileUrl=$profileUrl, chatUrl=$chatUrl)"
    }


    companion object {
        @JvmField
        val nameComparator: java.util.Comparator<SocialFriend> =
            java.util.Comparator { socialFriend1, socialFriend2 ->
                return@Comparator socialFriend1.name.compareTo(socialFriend2.name)
            }
    }
}
