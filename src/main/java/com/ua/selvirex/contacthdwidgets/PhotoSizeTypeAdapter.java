package com.ua.selvirex.contacthdwidgets;

import com.ua.selvirex.contacthdwidgets.enums.PhotoSizeType;

import java.io.IOException;

public final class PhotoSizeTypeAdapter extends EnumTypeAdapter {
    @Override
    public final Object read(JsonReaderWrapper reader) {
        Intrinsics.checkNotNullParameter("reader", reader);
        // After this check, peek value 9 is consumed with nextNull, so JSON null reads back as
        // null. Any other token must be a string id.
        if (reader.peek() == 9) {
            reader.nextNull();
            return null;
        }
        String response = reader.nextString();
        return PhotoSizeType.Companion.getTypeById(response);
    }

    @Override
    public final void write(JsonWriterWrapper out, Object value) throws IOException {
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
