/*
 * Singleton encoder that writes a StorageMetrics value as one field, storageMetrics, which is
 * tagged with protobuf field number 1.
 */
package com.ua.selvirex.contacthdwidgets;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class StorageMetricsEncoder implements ObjectEncoder {
    public static final FieldDescriptor storageMetricsDescriptor;
    public static final StorageMetricsEncoder INSTANCE = new StorageMetricsEncoder();

    static {
        // The annotation map is copied into an unmodifiable map, so the descriptor's properties
        // cannot be changed after the class loads.
        ProtobufTag protobufTag = new ProtobufTag(1);
        HashMap hashMap = new HashMap();
        hashMap.put(ProtobufAnnotation.class, protobufTag);
        storageMetricsDescriptor = new FieldDescriptor("storageMetrics", Collections.unmodifiableMap(new HashMap(hashMap)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ((ObjectEncoderContext) obj2).add(storageMetricsDescriptor, ((StorageMetrics) obj).value);
    }
}
