/*
 * Placeholder JSON adapter for a type that refers to itself, directly or indirectly. It can be
 * handed out before its real adapter exists, and read, write and getDelegate all forward to the
 * delegate field once that is set. Each of the three throws IllegalStateException while delegate
 * is still null.
 */
package com.ua.selvirex.contacthdwidgets;

import java.io.IOException;

public class DelayedTypeAdapter extends DelegatingJsonTypeAdapter {
    /**
     * Null until whoever resolves the cycle assigns the real adapter, which must happen before any
     * read or write reaches this object.
     */
    public JsonTypeAdapter delegate = null;

    @Override
    public final Object read(JsonReaderWrapper jsonReaderWrapper) {
        JsonTypeAdapter adapter = this.delegate;
        if (adapter != null) {
            return adapter.read(jsonReaderWrapper);
        }
        throw new IllegalStateException("Adapter for type with cyclic dependency has been used before dependency has been resolved");
    }

    @Override
    public final void write(JsonWriterWrapper jsonWriterWrapper, Object obj) throws IOException {
        JsonTypeAdapter adapter = this.delegate;
        if (adapter != null) {
            adapter.write(jsonWriterWrapper, obj);
        } else {
            throw new IllegalStateException("Adapter for type with cyclic dependency has been used before dependency has been resolved");
        }
    }

    @Override
    public final JsonTypeAdapter getDelegate() {
        JsonTypeAdapter adapter = this.delegate;
        if (adapter != null) {
            return adapter;
        }
        throw new IllegalStateException("Adapter for type with cyclic dependency has been used before dependency has been resolved");
    }
}
