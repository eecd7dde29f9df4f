package com.ua.selvirex.contacthdwidgets;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * The app's Gson: hands each call on to the Gson that JsonBuilder built.
 */
public final class JsonConverter {
    public final Gson gson;

    public JsonConverter(Gson gson) {
        this.gson = gson;
    }

    public final <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    public final <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public final String toJson(Object value) {
        return gson.toJson(value);
    }
}
