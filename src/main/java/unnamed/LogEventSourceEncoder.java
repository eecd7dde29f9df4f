/*
 * Singleton encoder that writes a LogSourceMetrics into an EncoderContext as two fields: logSource
 * with tag 1, then logEventDropped with tag 2. Both descriptors are built once at class load, each
 * carrying an unmodifiable map from ProtoField.class to its tag.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class LogEventSourceEncoder implements Encoder {
    public static final LogEventSourceEncoder INSTANCE = new LogEventSourceEncoder();

    public static final FieldDescriptor LOG_SOURCE_DESCRIPTOR;
    public static final FieldDescriptor LOG_EVENT_DROPPED_DESCRIPTOR;

    static {
        ProtoFieldTag logSourceTag = new ProtoFieldTag(1);
        HashMap logSourceProperties = new HashMap<>();
        logSourceProperties.put(ProtoField.class, logSourceTag);
        LOG_SOURCE_DESCRIPTOR = new FieldDescriptor("logSource",
                Collections.unmodifiableMap(new HashMap<>(logSourceProperties)));
        ProtoFieldTag logEventDroppedTag = new ProtoFieldTag(2);
        HashMap logEventDroppedProperties = new HashMap<>();
        logEventDroppedProperties.put(ProtoField.class, logEventDroppedTag);
        LOG_EVENT_DROPPED_DESCRIPTOR = new FieldDescriptor("logEventDropped",
                Collections.unmodifiableMap(new HashMap<>(logEventDroppedProperties)));
    }

    @Override
    public final void a(Object o, Object object) throws IOException {
        // The first argument must be a LogSourceMetrics and the second an EncoderContext; anything
        // else fails the cast with ClassCastException.
        LogSourceMetrics logSourceMetrics = (LogSourceMetrics) o;
        EncoderContext objectEncoderContext = (EncoderContext) object;
        objectEncoderContext.add(LOG_SOURCE_DESCRIPTOR, logSourceMetrics.logSource);
        objectEncoderContext.add(LOG_EVENT_DROPPED_DESCRIPTOR, logSourceMetrics.logEventDropped);
    }
}
