/*
 * Models a stored contact: a UUID id plus the system contact id and lookup key, name parts, photo
 * URIs, and @Transient display state. Equality and hash use only id, so copies with changed fields
 * still match. empty() gives a blank id, which isEmptyUser() detects.
 */
package com.ua.selvirex.contacthdwidgets.data.db.table

import android.text.TextUtils

import com.ua.selvirex.contacthdwidgets.enums.ContactType

import java.util.LinkedHashMap
import java.util.UUID

data class User(

    /**
     * UUID string, random unless given
     */
    val id: String = UUID.randomUUID().toString(),

    var contactId: Long,

    var lookupKey: String
) {
    var name: String = ""

    var firstName: String = ""
    var lastName: String = ""
    var middleName: String = ""

    var smallPhotoUri: String? = null

    var middlePhotoUri: String? = null

    var bigPhotoUri: String? = null

    var littlePhotoUri: String? = null

    var circlePhotoUri: String? = null

    var flowerMenuIds: String = ""

    @Transient
    var eventCount: Int = 0

    @Transient
    var contacts: Map<ContactType, Contact> = LinkedHashMap()

    @Transient
    var clickActionId: Int = 0

    /**
     * Empty parts still add their spaces, and trim only cuts the ends, so first "Ann", last "" and
     * middle "Lee" give "Ann  Lee" with two spaces.
     */
    val fullName: String get() = (firstName + " " + lastName + " " + middleName).trim()

    fun isEmptyUser() = TextUtils.isEmpty(id)

    fun isHaveImage() = !TextUtils.isEmpty(smallPhotoUri)


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as User

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return "User(id=$id, contactId=$contactId, lookupKey=$lookupKey)"
    }


    companion object {
        fun empty() = User("", 0L, "")

    }

}
