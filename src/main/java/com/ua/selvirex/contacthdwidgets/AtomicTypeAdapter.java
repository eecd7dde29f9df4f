/*
 * Converts AtomicLong and AtomicLongArray values to and from JSON, passing each long through the
 * delegate adapter. kind picks the shape: 0 handles one AtomicLong, and any other value handles an
 * AtomicLongArray as a JSON array.
 */
package com.ua.selvirex.contacthdwidgets;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

public final class AtomicTypeAdapter extends ValueTypeAdapter {
    public final int kind;
    public final ValueTypeAdapter delegate;

    public AtomicTypeAdapter(ValueTypeAdapter delegate, int kind) {
        super();
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final void write(JsonWriterWrapper jsonWriterWrapper, Object object) throws IOException {
        switch (this.kind) {
            case 0: {
                Long value = ((AtomicLong)object).get();
                this.delegate.write(jsonWriterWrapper, value);
                return;
            }
        }
        // Every kind other than 0 falls through to here, so the object must be an AtomicLongArray
        // or the cast throws.
        AtomicLongArray atomicLongArray = (AtomicLongArray)object;
        jsonWriterWrapper.beginArray();
        int length = atomicLongArray.length();
        int i = 0;
        while (i < length) {
            Long value = atomicLongArray.get(i);
            this.delegate.write(jsonWriterWrapper, value);
            ++i;
        }
        jsonWriterWrapper.endArray();
    }

    @Override
    public final Object read(JsonReaderWrapper jsonReaderWrapper) {
        switch (this.kind) {
            case 0: {
                // The delegate's result only needs to be a Number; longValue narrows it, so 3.9
                // becomes 3.
                Number number = (Number)this.delegate.read(jsonReaderWrapper);
                return new AtomicLong(number.longValue());
            }
        }
        // The element count is known only once the JSON array ends, so longs are buffered first;
        // [4, 7] fills a two-entry list, then an AtomicLongArray of length two.
        ArrayList arrayList = new ArrayList();
        jsonReaderWrapper.beginArray();
        while (jsonReaderWrapper.hasNext()) {
            long value = ((Number)this.delegate.read(jsonReaderWrapper)).longValue();
            arrayList.add(value);
        }
        jsonReaderWrapper.endArray();
        int size = arrayList.size();
        AtomicLongArray atomicLongArray = new AtomicLongArray(size);
        int i = 0;
        while (i < size) {
            long value = (Long)arrayList.get(i);
            atomicLongArray.set(i, value);
            ++i;
        }
        return atomicLongArray;
    }
}
