package com.ua.selvirex.contacthdwidgets.network.converter;

import com.ua.selvirex.contacthdwidgets.DeserializeContext;
import com.ua.selvirex.contacthdwidgets.Intrinsics;
import com.ua.selvirex.contacthdwidgets.JsonDeserializer;
import com.ua.selvirex.contacthdwidgets.JsonPrimitive;
import com.ua.selvirex.contacthdwidgets.JsonSerializer;
import com.ua.selvirex.contacthdwidgets.JsonValue;
import com.ua.selvirex.contacthdwidgets.SerializeContext;

import java.lang.reflect.Type;

// Maps booleans to and from the integers 1 and 0.
public final class BooleanSerializer implements JsonDeserializer, JsonSerializer {
    @Override
    public final Object deserialize(JsonValue jsonElement, Type type, DeserializeContext deserializeContext) {
        Intrinsics.checkNotNullParameter("arg0", jsonElement);
        // Only exactly 1 reads as true; 0, 2 and -1 all read as false.
        return Boolean.valueOf(jsonElement.getAsInt() == 1);
    }

    @Override
    public final JsonValue serialize(Object obj, Type type, SerializeContext serializeContext) {
        // Anything other than a Boolean fails the cast, and null fails when unboxed.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        return new JsonPrimitive(Integer.valueOf(!booleanValue ? 0 : 1));
    }
}
