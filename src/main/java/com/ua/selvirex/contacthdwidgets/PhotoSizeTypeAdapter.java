package com.ua.selvirex.contacthdwidgets;

import com.ua.selvirex.contacthdwidgets.enums.PhotoSizeType;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class PhotoSizeTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter("reader", reader);
        // A JSON null is consumed with nextNull and reads back as null. Any other token must be
        // the numeric id that write emits.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        int response = reader.nextInt();
        return PhotoSizeType.Companion.getTypeById(response);
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        PhotoSizeType response = (PhotoSizeType) value;
        synchronized (this) {
            Intrinsics.checkNotNullParameter("out", out);
            // A null value is written as JSON null, which read maps back to null.
            if (response != null) {
                out.value(response.getTypeId());
            } else {
                out.nullValue();
            }
        }
    }
}
