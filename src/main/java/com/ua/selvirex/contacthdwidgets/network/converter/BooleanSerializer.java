package com.ua.selvirex.contacthdwidgets.network.converter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.ua.selvirex.contacthdwidgets.Intrinsics;

import java.lang.reflect.Type;

// Maps booleans to and from the integers 1 and 0.
public final class BooleanSerializer implements JsonDeserializer, JsonSerializer {
    @Override
    public final Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext deserializeContext) {
        Intrinsics.checkNotNullParameter("arg0", jsonElement);
        // Only exactly 1 reads as true; 0, 2 and -1 all read as false. The remote config's JSON
        // (the sale's "active") writes a plain boolean, which reads as itself.
        if (jsonElement.isJsonPrimitive() && jsonElement.getAsJsonPrimitive().isBoolean()) {
            return Boolean.valueOf(jsonElement.getAsBoolean());
        }
        return Boolean.valueOf(jsonElement.getAsInt() == 1);
    }

    @Override
    public final JsonElement serialize(Object obj, Type type, JsonSerializationContext serializeContext) {
        // Anything other than a Boolean fails the cast, and null fails when unboxed.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        return new JsonPrimitive(Integer.valueOf(!booleanValue ? 0 : 1));
    }
}
