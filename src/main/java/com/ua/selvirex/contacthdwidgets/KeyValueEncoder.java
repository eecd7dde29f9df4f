/*
 * Stateless encoder, shared through INSTANCE, that writes an entry's key and then its value into
 * an ObjectEncoderContext under the key and value field descriptors.
 */
package com.ua.selvirex.contacthdwidgets;

import java.io.IOException;

public final class KeyValueEncoder implements ObjectEncoder {

    public static final KeyValueEncoder INSTANCE = new KeyValueEncoder();

    public static final FieldDescriptor KEY_DESCRIPTOR = FieldDescriptor.of("key");

    public static final FieldDescriptor VALUE_DESCRIPTOR = FieldDescriptor.of("value");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ApiMarker entry;
        ObjectEncoderContext objectEncoderContext;
        entry = (ApiMarker) obj;
        objectEncoderContext = (ObjectEncoderContext) obj2;
        // The encoded object must be a KeyValueEntry; anything else fails here with
        // ClassCastException.
        KeyValueEntry keyValue = (KeyValueEntry) entry;
        String key = keyValue.key;
        objectEncoderContext.add(KEY_DESCRIPTOR, key);
        objectEncoderContext.add(VALUE_DESCRIPTOR, keyValue.value);
    }

}
