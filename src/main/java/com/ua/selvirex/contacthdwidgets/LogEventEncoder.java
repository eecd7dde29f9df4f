/*
 * Encodes a LogSourceStats as two tagged fields: its source under logSource with tag 1 and its
 * dropped-event count under logEventDropped with tag 2. The shared INSTANCE holds no state of its
 * own, and both field descriptors are built once when the class loads.
 */
package com.ua.selvirex.contacthdwidgets;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class LogEventEncoder implements ValueEncoder
{
    /**
     * INSTANCE is created before the static block assigns the descriptors. That order is harmless
     * because encode reads the descriptors only when it is called.
     */
    public static final LogEventEncoder INSTANCE = new LogEventEncoder();
    public static final FieldSpec LOG_SOURCE_DESCRIPTOR;
    public static final FieldSpec LOG_EVENT_DROPPED_DESCRIPTOR;

    @Override
    public final void encode(final Object o, final Object context) throws IOException {
        final LogSourceStats metrics = (LogSourceStats)o;
        final EncodingContext encodingContext = (EncodingContext)context;
        // The values are handed to the context in field-tag order, source first.
        encodingContext.add(LogEventEncoder.LOG_SOURCE_DESCRIPTOR, metrics.source);
        encodingContext.add(LogEventEncoder.LOG_EVENT_DROPPED_DESCRIPTOR, metrics.droppedEvents);
    }
    
    static {
        final ProtoTag sourceTag = new ProtoTag(1);
        final HashMap sourceProperties = new HashMap<>();
        sourceProperties.put(ProtoFieldAnnotation.class, sourceTag);
        // The properties map is copied and wrapped read-only, so the descriptor keeps only the
        // single tag entry put in above.
        LOG_SOURCE_DESCRIPTOR = new FieldSpec("logSource", Collections.unmodifiableMap(new HashMap<>(sourceProperties)));
        final ProtoTag droppedTag = new ProtoTag(2);
        final HashMap droppedProperties = new HashMap<>();
        droppedProperties.put(ProtoFieldAnnotation.class, droppedTag);
        LOG_EVENT_DROPPED_DESCRIPTOR = new FieldSpec("logEventDropped", Collections.unmodifiableMap(new HashMap<>(droppedProperties)));
    }
}
