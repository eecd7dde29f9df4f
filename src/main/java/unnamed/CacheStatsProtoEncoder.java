/*
 * Writes a cache-size stats record through an encoder context as two tagged fields. The static
 * block builds each field's descriptor once: tag 1 for the current size and tag 2 for the maximum,
 * each attached under the protobuf field annotation key. encode casts its two arguments to the
 * stats record and the context, then adds both values in tag order.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class CacheStatsProtoEncoder implements Encoder {
    public static final CacheStatsProtoEncoder INSTANCE = new CacheStatsProtoEncoder();
    public static final FieldDescriptor currentCacheSizeBytesField;
    public static final FieldDescriptor maxCacheSizeBytesField;

    static {
        // Each descriptor gets an unmodifiable copy of its map, so the tag info cannot change once
        // the class has loaded.
        ProtobufFieldInfo tag1 = new ProtobufFieldInfo(1);
        HashMap hashMap = new HashMap();
        hashMap.put(ProtobufField.class, tag1);
        currentCacheSizeBytesField = new FieldDescriptor("currentCacheSizeBytes", Collections.unmodifiableMap(new HashMap(hashMap)));
        ProtobufFieldInfo tag2 = new ProtobufFieldInfo(2);
        HashMap hashMap2 = new HashMap();
        hashMap2.put(ProtobufField.class, tag2);
        maxCacheSizeBytesField = new FieldDescriptor("maxCacheSizeBytes", Collections.unmodifiableMap(new HashMap(hashMap2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        CacheSizeStats stats = (CacheSizeStats) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        encoderContext.add(currentCacheSizeBytesField, stats.currentCacheSizeBytes);
        encoderContext.add(maxCacheSizeBytesField, stats.maxCacheSizeBytes);
    }
}
