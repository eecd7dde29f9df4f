/*
 * Gson adapter that stores a SortType as its integer type id. write emits getTypeId() or JSON null
 * while holding the adapter's lock, and read maps the number back through
 * SortType.Companion.getTypeById.
 */
package com.ua.selvirex.contacthdwidgets;

import com.ua.selvirex.contacthdwidgets.enums.SortType;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class SortTypeAdapter extends TypeAdapter {

    @Override
    public final Object read(JsonReader jsonReaderWrapper) throws IOException {
        RuntimeChecks.checkParameter("reader", jsonReaderWrapper);
        // A null token reads back as null
        if (jsonReaderWrapper.peek() == JsonToken.NULL) {
            jsonReaderWrapper.nextNull();
            return null;
        }
        // JsonReader.nextInt throws if the token is not a number that fits an int.
        int i = jsonReaderWrapper.nextInt();

        return SortType.Companion.getTypeById(i);
    }

    @Override
    public final void write(JsonWriter jsonWriterWrapper, Object obj) throws IOException {
        SortType type = (SortType) obj;
        synchronized (this) {
            RuntimeChecks.checkParameter("out", jsonWriterWrapper);
            if (type != null) {
                jsonWriterWrapper.value(type.getTypeId());
            } else {
                jsonWriterWrapper.nullValue();
            }
        }
    }
}
