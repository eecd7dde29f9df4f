package com.ua.selvirex.contacthdwidgets;

import com.ua.selvirex.contacthdwidgets.enums.SortType;

import java.io.IOException;

public final class SortTypeAdapter extends EnumTypeAdapter {

    @Override
    public final Object read(JsonReaderWrapper jsonReaderWrapper) {
        RuntimeChecks.checkParameter("reader", jsonReaderWrapper);
        // 9 marks a null token
        if (jsonReaderWrapper.peekToken() == 9) {
            jsonReaderWrapper.skipNull();
            return null;
        }
        // A SortType is stored as its numeric id, the same value write emits, not as its name.
        int i = jsonReaderWrapper.nextInt();

        return SortType.Companion.getTypeById(i);
    }

    @Override
    public final void write(JsonWriterWrapper jsonWriterWrapper, Object obj) throws IOException {
        SortType type = (SortType) obj;
        synchronized (this) {
            RuntimeChecks.checkParameter("out", jsonWriterWrapper);
            // A null type is written as JSON null, which read turns back into null.
            if (type != null) {
                jsonWriterWrapper.writeValue(type.getTypeId());
            } else {
                jsonWriterWrapper.writeNull();
            }
        }
    }
}
