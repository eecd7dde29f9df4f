/*
 * JSON adapter that reads a string token into a new StringBuilder and writes a builder back as its
 * string, with null handled in both directions.
 */
package com.ua.selvirex.contacthdwidgets;

import java.io.IOException;

public class StringBuilderTypeAdapter extends EnumTypeAdapter {
    @Override
    public final Object read(JsonReaderWrapper jsonReader) {
        // 9 is the JSON null token
        if (jsonReader.peek() == 9) {
            jsonReader.nextNull();
            return null;
        }
        return new StringBuilder(jsonReader.nextString());
    }

    @Override
    public final void write(JsonWriterWrapper jsonWriter, Object obj) throws IOException {
        StringBuilder builder = (StringBuilder) obj;
        jsonWriter.value(builder == null ? null : builder.toString());
    }
}
