package com.ua.selvirex.contacthdwidgets;

import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

/**
 * Gson's builder under the app's name: register(type, adapter) adds a type adapter, serializer or
 * deserializer; build() gives the app's JsonConverter over the built Gson.
 */
public final class JsonBuilder {
    private final GsonBuilder builder = new GsonBuilder();

    public final JsonBuilder register(Type type, Object typeAdapter) {
        builder.registerTypeAdapter(type, typeAdapter);
        return this;
    }

    public final JsonConverter build() {
        return new JsonConverter(builder.create());
    }
}
