/*
 * Maps Kotlin booleans to and from JSON integers, so the JSON carries 1 and 0 instead of true and
 * false.
 */
package com.ua.selvirex.contacthdwidgets.network.converter

import com.google.gson.h
import com.ua.selvirex.contacthdwidgets.JsonDeserializationContext
import com.ua.selvirex.contacthdwidgets.JsonElement
import com.ua.selvirex.contacthdwidgets.JsonPrimitive
import com.ua.selvirex.contacthdwidgets.JsonSerializationContext
import com.ua.selvirex.contacthdwidgets.ValueSerializer
import java.lang.reflect.Type

class BooleanSerializer : h<Boolean>, ValueSerializer<Boolean> {

    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): Boolean {
        // Only exactly 1 reads as true; 0, 2 or -1 all give false.
        return json.getAsInt() == 1
    }

    override fun serialize(src: Boolean, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        // Writes 1 or 0, matching what deserialize reads back.
        return JsonPrimitive(if(src == true) 1 else 0)
    }
}
